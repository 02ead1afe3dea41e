package cn.apps.quicklibrary.custom.bean;

/**
 * 数据模型基类
 */
public class BaseModel {
}
