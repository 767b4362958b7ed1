/*
 * Gives the app its AppContext subclass; get() casts the base singleton, so it throws
 * ClassCastException if the base holds another AppContext type.
 */
package com.seltara.superwifi.application;

import com.seltara.apptemplate.AppContext;
import com.seltara.apptemplate.component.app.BaseApplication;

public class SuperWifiContext extends AppContext {

    public SuperWifiContext(BaseApplication application) {
        super(application);
    }

    /**
     * 获取全局上下文
     *
     * @return 返回唯一实例
     */
    public static SuperWifiContext get() {

        return (SuperWifiContext) AppContext.get();
    }
}
