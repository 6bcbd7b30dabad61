// Stand-in for the unserved Luban library (top.zibin.luban): the callback of an image compression.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    //压缩开始前
    void onStart();

    //压缩成功，返回压缩后的文件
    void onSuccess(File file);

    //压缩出错
    void onError(Throwable e);
}
