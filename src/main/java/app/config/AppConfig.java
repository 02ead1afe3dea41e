package app.config;

/**
 * 应用配置，地址与密钥都可用系统属性覆盖
 */
public class AppConfig {

    /**
     * 是否正式环境
     */
    public static boolean IS_RELEASE = Boolean.parseBoolean(System.getProperty("app.release", "true"));

    /**
     * 业务服务器地址（不带结尾斜杠）
     */
    public static String HTTP_ADDRESS = System.getProperty("app.server", "http://server.example");

    /**
     * 接口加密、签名密钥，为空时不加密
     */
    public static String HttpSecretKey = System.getProperty("app.secret", "");

    /**
     * 反馈是否可以上传图片
     */
    public static boolean imageFeedbackEnabled = true;
}
