package com.dratelor.oem.tools;

import com.dratelor.person.consts.OEMConsts;

/**
 * <ul>
 * <li>文 件 名 : OemUtils.java</li>
 * 
 */
public class OemUtils {

    /** 业务进程. */
    public static final String PROCESS_MAIN_NAME =
			"com.swlt.test";
    
    /** 消息服务进程. */
    public static final String PROCESS_SERVICE_NAME =
			"com.swlt.test:message";
    
    /** 视图web进程. */
    public static final String PROCESS_WEB_NAME =
			"com.swlt.test:web";
    
    /** 默认配置. */
    public static void config() {

        // OEM名称
        OEMConsts.OEM_NAME = "NVSIP PRO";
        // 是否启动广告
        OEMConsts.BOOLEAN_AD_START = false;
        // 是否首次启动引导
        OEMConsts.BOOLEAN_FIRST_GUIDE = true;
        // 是否MTA统计
        OEMConsts.BOOLEAN_MTA = true;
        // 是否检测更新
        OEMConsts.BOOLEAN_CHECK_UPDATE = true;
        // 新功能引导
        OEMConsts.BOOLEAN_NEWFUC_GUID = false;
        // 是否开启视频广告
        OEMConsts.BOOLEAN_AD_VIDEO = false;
        // 是否显示视频logo
        OEMConsts.BOOLEAN_VIDEO_LOGO = false;
        // 是否显示主页广告图
        OEMConsts.BOOLEAN_AD_MAIN = false;
        // 展示商城
        OEMConsts.BOOLEAN_MAIN_SHOP = true;
        // 主页面动态
        OEMConsts.BOOLEAN_MAIN_DYNAMIC = false;
        // 底部设备tab
        OEMConsts.BOOLEAN_MAIN_TAB_BOTTOM = true;
        // 推啊广告
        OEMConsts.BOOLEAN_MAIN_TUIA_AD = false;
        // 是否使用友盟
        OEMConsts.BOOLEAN_USE_UMENG = false;
        // 左侧栏功能帮助
        OEMConsts.BOOLEAN_LEFT_HELP = true;
        // 服务中心
        OEMConsts.BOOLEAN_SERVICE = false;
        // 二维码分享
        OEMConsts.BOOLEAN_SHARE_QR = false;
        // 是否显示版权
        OEMConsts.BOOLEAN_COPYRIGHT = false;
        // 是否绑定手机
        OEMConsts.BOOLEAN_BIND_PHONE = true;
        // 手机号注册
        OEMConsts.BOOLEAN_PHONE_REGISTER = true;
        // 是否为国内服务
        OEMConsts.BOOLEAN_CHINA_SEVICE = false;
        // 默认添加默认设备
        OEMConsts.BOOLEAN_DEVICE_ADD_DEFALUT = false;
        // 默认用户名
        OEMConsts.OEM_DEVICE_ADD_USER = "admin";
        // 默认密码
        OEMConsts.OEM_DEVICE_ADD_PWD = "";
        // 是否显示设备引导页
        OEMConsts.BOOLEAN_DEVICE_F_HELPER = false;
        // 是否显示个推广告
        OEMConsts.BOOLEAN_MAIN_GETUI_AD = false;
        // 隐藏访客
        OEMConsts.BOOLEAN_HIDDEN_GUEST = false;
        // 是否使用umeng
        OEMConsts.BOOLEAN_USE_UMENG = true;
        // 使用分享
        OEMConsts.BOOLEAN_USE_SHARE = false;
    }
}
