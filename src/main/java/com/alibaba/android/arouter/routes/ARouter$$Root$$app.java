/*
 * Adds this module's one route group to the router's root index when the router passes in its map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of this module: maps the group name "app" to its route table, which the router
 * loads on the first navigation to an "/app/..." path.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Stores the group class itself, not an instance.
    routes.put("app", ARouter$$Group$$app.class);
  }
}
