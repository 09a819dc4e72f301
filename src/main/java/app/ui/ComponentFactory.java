/*
 * Produces ao0 entries for a pw3. createDependency builds one from two fixed strings.
 * createComponent uses a device id plus a string that a Converter derives from the Context the
 * container supplies when buildComponent runs.
 */
package app.ui;

import android.content.Context;

public abstract class ComponentFactory {
   public static ao0 createDependency(String deviceId, String value) {
      return ao0.j(pw3.a(deviceId, value), pw3.class);
   }

   public static ao0 createComponent(String deviceId, Converter deviceIdProvider) {
      return ao0.k(pw3.class).b(ol1.j(Context.class)).f(container -> buildComponent(deviceId, deviceIdProvider, container)).d();
   }

   public static pw3 buildComponent(String deviceId, Converter deviceIdProvider, fo0 container) {
      Object context = container.a(Context.class);
      return pw3.a(deviceId, deviceIdProvider.convert((Context) context));
   }

   public interface Converter {
      String convert(Object value);
   }
}
