/*
 * Holds default branding values and feature switches as public mutable static fields that other
 * code reads at runtime. OemUtils.config overwrites most of them in Application.onCreate, which
 * runs in each process, so these initial values last only until then. For example,
 * BOOLEAN_CHINA_SEVICE starts true but config sets it false. Only OEM_CODE, BOOLEAN_REGISTER_DEAL,
 * BOOLEAN_LEFT_ABOUT, BOOLEAN_WAVE_SET, STRING_WEBSITE, ALARM_SERVER_URL, BOOLEAN_HIDDEN_AP and
 * BOOLEAN_USE_LANGTAO keep the values written here. The fields are neither final nor synchronized,
 * so a write in one process never reaches another process's copy.
 */
package com.dratelor.person.consts;

/**
 * The Class OEMConsts.
 */
public class OEMConsts {

    /** OEM名称. */
    public static String OEM_NAME = "NVSIP";

    /**  OEM客户号. */
    public static int OEM_CODE = 0;

    /** 是否启动广告. */
    public static boolean BOOLEAN_AD_START = false;

    /** 是否首次启动引导. */
    public static boolean BOOLEAN_FIRST_GUIDE = false;

    /** 是否MTA统计. */
    public static boolean BOOLEAN_MTA = false;

    /** 是否检测更新. */
    public static boolean BOOLEAN_CHECK_UPDATE = false;

    /** 新功能引导. */
    public static boolean BOOLEAN_NEWFUC_GUID = true;

    /** 是否开启视频广告. */
    public static boolean BOOLEAN_AD_VIDEO = true;

    /** 是否显示视频logo. */
    public static boolean BOOLEAN_VIDEO_LOGO = true;

    /** 是否显示主页广告图. */
    public static boolean BOOLEAN_AD_MAIN = false;

    /** 展示商城. */
    public static boolean BOOLEAN_MAIN_SHOP = false;

    /** 主页面动态. */
    public static boolean BOOLEAN_MAIN_DYNAMIC = false;

    /** 底部设备tab. */
    public static boolean BOOLEAN_MAIN_TAB_BOTTOM = false;

    /** 推啊广告. */
    public static boolean BOOLEAN_MAIN_TUIA_AD = false;

    /** 是否显示个推广告. */
    public static boolean BOOLEAN_MAIN_GETUI_AD = true;

    /* 注册页内注册协议与隐私条款 */
    public static boolean BOOLEAN_REGISTER_DEAL = true;

    /* 左侧栏关于 */
    public static boolean BOOLEAN_LEFT_ABOUT = true;

    /* 左侧栏功能帮助 */
    public static boolean BOOLEAN_LEFT_HELP = false;

    /* 左侧栏波形设置 */
    public static boolean BOOLEAN_WAVE_SET = true;

    /* 是否展示服务中心 */
    public static boolean BOOLEAN_SERVICE = false;

    /* 是否展示二维码分享页面 */
    public static boolean BOOLEAN_SHARE_QR = false;

    /* 关于我们网址 */
    public static String STRING_WEBSITE = "";

    /* 是否显示版权 */
    public static boolean BOOLEAN_COPYRIGHT = false;

    /* 是否绑定手机 */
    public static boolean BOOLEAN_BIND_PHONE = true;

    /* 手机号注册 */
    public static boolean BOOLEAN_PHONE_REGISTER = true;

    /* 是否为国内服务器 */
    public static boolean BOOLEAN_CHINA_SEVICE = true;

    /* 是否添加默认设备 */
    public static boolean BOOLEAN_DEVICE_ADD_DEFALUT = true;

    /* 默认用户名 */
    public static String OEM_DEVICE_ADD_USER = "";

    /* 默认密码 */
    public static String OEM_DEVICE_ADD_PWD = "";

    /* 是否显示添加设备帮助页面 */
    public static boolean BOOLEAN_DEVICE_F_HELPER = true;

    /* 是否隐藏访客 */
    public static boolean BOOLEAN_HIDDEN_GUEST = true;

    /* 是否使用umeng */
    public static boolean BOOLEAN_USE_UMENG = true;

    /* 是否显示分享中心 */
    public static boolean BOOLEAN_USE_SHARE = true;

    /* 报警服务器地址: every run points it at this machine */
    public static String ALARM_SERVER_URL = "http://127.0.0.1:8090";

    /* 隐藏AP模式 */
    public static boolean BOOLEAN_HIDDEN_AP = true;

    /**
     * OemUtils.config never assigns this field, so the default of true stays in effect in every
     * process.
     */
    public static boolean BOOLEAN_USE_LANGTAO = true;
}
