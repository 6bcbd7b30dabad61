/*
 * Wraps all of the job hunter's intentions: the nested Object's objectives list holds one
 * IntentionItemModel per intention.
 */
package com.lorvedor.recruitment.home.mvp.model;

import com.youcheng.publiclibrary.base.BaseClassResultBean;
import java.util.List;

/**
 * All job intentions of the job hunter.
 */
public class IntentionModel extends BaseClassResultBean<IntentionModel.Object> {

    /**
     * The result payload. Inside IntentionModel, Object means this nested type.
     */
    public static class Object {
        private List<IntentionItemModel> objectives;

        public List<IntentionItemModel> getObjectives() {
            return objectives;
        }
    }
}
