/*
 * Builds a ParameterizedType by hand from a raw class and its argument types, so generic Type
 * objects can be made at runtime.
 */
package app.ads;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * ParameterizedType 实现类
 */
public class ParameterizedTypeImpl implements ParameterizedType {
    public final Class rawType;            // 原始类型
    public final Type[] typeArguments;     // 实际类型参数
    public final Type ownerType;           // 拥有者类型

    public ParameterizedTypeImpl(Class rawType, Type[] typeArguments) {
        this.rawType = rawType;
        // A null argument array becomes an empty one, so getActualTypeArguments never returns
        // null.
        this.typeArguments = typeArguments == null ? new Type[0] : typeArguments;

        ownerType = null;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return typeArguments;
    }

    @Override
    public Type getRawType() {
        // ownerType is always null here, so this returns rawType.
        return ownerType != null ? ownerType : rawType;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }
}
