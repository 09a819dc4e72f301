/*
 * Fans each reporting call out to a set of ReportSink instances in the set's iteration order. The
 * constructor copies the given set into a mutable set of its own, so later changes to the caller's
 * set don't reach it, and addReporter can grow it. The varargs constructor turns the array into a
 * set first, which collapses equal sinks.
 */
package app.ui;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeReporter implements ReportSink {
   public final Set reporters;

   public CompositeReporter(Set reporters) {
      Intrinsics.checkNotNullParameter(reporters, "reporters");
      this.reporters = CollectionsKt.toMutableSet((Iterable)reporters);
   }

   public CompositeReporter(ReportSink... reporters) {
      this(ArraysKt.toSet(reporters));
   }

   /**
    * Each sink gets its own copy of the attributes array, so a sink that changes the array cannot
    * alter what later sinks receive.
    */
   @Override
   public void addAttributes(Pair... attributes) {
      Intrinsics.checkNotNullParameter(attributes, "attributes");
      Iterator iterator = this.reporters.iterator();

      while(iterator.hasNext()) {
         ((ReportSink)iterator.next()).addAttributes((Pair[])Arrays.copyOf(attributes, attributes.length));
      }

   }

   /**
    * Adding a sink that is already present has no effect, because reporters is a set.
    */
   public final void addReporter(ReportSink reporter) {
      Intrinsics.checkNotNullParameter(reporter, "reporter");
      this.reporters.add(reporter);
   }

   /**
    * Every sink receives the same map instance, with no copy. An exception thrown by one sink
    * stops the loop, so the remaining sinks are not called.
    */
   @Override
   public void report(Throwable e, Map attributes) {
      Intrinsics.checkNotNullParameter(e, "e");
      Intrinsics.checkNotNullParameter(attributes, "attributes");
      Iterator iterator = this.reporters.iterator();

      while(iterator.hasNext()) {
         ((ReportSink)iterator.next()).report(e, attributes);
      }

   }

   @Override
   public void setKeyValue(String key, String value) {
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(value, "value");
      Iterator iterator = this.reporters.iterator();

      while(iterator.hasNext()) {
         ((ReportSink)iterator.next()).setKeyValue(key, value);
      }

   }
}
