package com.velvivo.pandadrama.activity.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import lib.base.common.utils.view.ActivityUtils;

/**
 * Subclasses must extend this class directly with a concrete ViewBinding type argument. Otherwise
 * the cast to ParameterizedType or the types[0] lookup fails.
 */
public abstract class BaseViewBindingDramaActivity<T extends ViewBinding> extends BaseDramaActivity {
    public T binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before inflation, so binding is still null here.
        beforeBinding();
        // The binding class is taken from the subclass's type argument and inflated via its static inflate method
        ParameterizedType type = (ParameterizedType) Objects.requireNonNull(getClass().getGenericSuperclass());
        Type[] types = type.getActualTypeArguments();
        // A binding that cannot be found or inflated, such as a class without a static
        // inflate(LayoutInflater), is rethrown so the activity does not start with an empty
        // screen. A later failure in afterBinding or initView is only printed.
        try {
            Class<T> clazz = (Class<T>) types[0];
            Method method = clazz.getMethod("inflate", LayoutInflater.class);
            binding = (T) method.invoke(null, getLayoutInflater());
            setContentView(Objects.requireNonNull(binding).getRoot());
            ActivityUtils.setupWindow(this);
            afterBinding();
            initView();
        } catch (Exception e) {
            e.printStackTrace();
            if (binding == null) {
                throw new RuntimeException(e);
            }
        }
    }


    public void beforeBinding() {
    }


    public void afterBinding() {
    }

    public abstract void initView();

}
