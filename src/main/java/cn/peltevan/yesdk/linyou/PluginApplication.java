/*
 * Reports the plugin's version string to YeSDK's application layer.
 */
package cn.peltevan.yesdk.linyou;

import cn.peltevan.yesdk.controllers.base.YeSDKApplicationInterface;

public class PluginApplication extends YeSDKApplicationInterface {
    @Override
    public String getVersion() {
        return "1.4.6";
    }
}
