/*
 * Turns a class name into a GlideModule by reflection through its no-argument constructor; a
 * missing class becomes IllegalArgumentException, and a failed construction or a result of another
 * type becomes RuntimeException.
 */
package com.bytedance.bdtracker;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class GlideModuleParser {


  public static GlideModule instantiateModule(String className) {
    Object module;
    try {
      Class<?> clazz = Class.forName(className);
      try {
        module = clazz.getDeclaredConstructor().newInstance();
      } catch (InstantiationException e) {
        throwInstantiationFailure(clazz, e);
        // throwInstantiationFailure always throws, so this line never runs; it only lets the
        // compiler see that module is assigned after the try.
        throw null;
      } catch (IllegalAccessException e) {
        throwInstantiationFailure(clazz, e);
        throw null;
      } catch (NoSuchMethodException e) {
        throwInstantiationFailure(clazz, e);
        throw null;
      } catch (InvocationTargetException e) {
        throwInstantiationFailure(clazz, e);
        throw null;
      }
    } catch (ClassNotFoundException e) {
      throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
    }
    // The class is loaded without a type check, so the interface is verified here; an instance of
    // java.lang.Object, for example, ends up in the message text.
    if (!(module instanceof GlideModule)) {
      throw new RuntimeException(StringUtils2.concatStringObject("Expected instanceof GlideModule, but found: ", module));
    }
    return (GlideModule) module;
  }


  public static void throwInstantiationFailure(Class<?> clazz, Exception e) {
    throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
  }

}
