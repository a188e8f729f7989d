package cn.droidlover.xdroidmvp.mvp;

import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Part of the XDroidMvp replacement (not served by any registry): binds a screen's views through
 * its generated ButterKnife class (Name_ViewBinding, found by reflection up the class chain);
 * butterknife-runtime has no such entry point.
 */
class ViewBinder {

    static void bind(Object target, View source) {
        for (Class<?> cls = target.getClass(); cls != null && !cls.getName().startsWith("android");
                cls = cls.getSuperclass()) {
            Constructor<?> constructor;
            try {
                constructor = Class.forName(cls.getName() + "_ViewBinding", true, cls.getClassLoader())
                        .getConstructor(cls, View.class);
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                continue;
            }
            try {
                constructor.newInstance(target, source);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            return;
        }
    }
}
