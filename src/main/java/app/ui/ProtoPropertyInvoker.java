/*
 * Defers loading annotations for one property: invoke passes the stored owner, property proto and
 * name table to AnnotationsSource.loadAnnotations and returns its result, so each call repeats the
 * load.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public class ProtoPropertyInvoker implements NoArgFunction {
   public final NameTable nameResolver;
   public final AnnotationsSource owner;
   public final ProtoBuf.Property proto;

   public ProtoPropertyInvoker(AnnotationsSource owner, ProtoBuf.Property proto, NameTable nameResolver) {
      this.owner = owner;
      this.proto = proto;
      this.nameResolver = nameResolver;
   }

   @Override
   public Object invoke() {
      return AnnotationsSource.loadAnnotations(this.owner, this.proto, this.nameResolver);
   }
}
