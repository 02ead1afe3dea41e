/*
 * Creates the view by reading the subclass's generic ViewBinding type, then calling that class's
 * static inflate(LayoutInflater) through reflection and returning the binding's root. The binding
 * is kept in a public field. Because this runs before onViewCreated, binding is already set when
 * the parent layers register on EventBus and call initView.
 */
package com.velvivo.pandadrama.fragment.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public abstract class BaseBindingFragment<T extends ViewBinding> extends BaseEventFragment {

    public T binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Needs the direct superclass to be a parameterized type; otherwise this cast throws
        // ClassCastException, and it is thrown outside the try.
        Type[] entityType = ((ParameterizedType) Objects.requireNonNull(getClass().getGenericSuperclass())).getActualTypeArguments();
        try {
            Class<?> entityClass = (Class<?>) entityType[0];
            Method method = entityClass.getMethod("inflate", LayoutInflater.class);
            binding = (T) method.invoke(null, getLayoutInflater());
            return Objects.requireNonNull(binding).getRoot();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("BaseBindingFragment 反射构造ViewBinding出问题了");
        }
    }
}
