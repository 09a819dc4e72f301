/*
 * Immutable composite key for a chart series, built from a data source, a descriptor and a name.
 * The hash is computed once in the constructor from all three fields, which stays correct only
 * because those fields are final. equals compares the same three fields through HashUtils.equal,
 * so two keys built from equal parts can replace each other in hash maps.
 */
package app.ui;

public final class ChartSeriesKey {
   public final int hash;
   public final DataSource source;
   public final DataSource.Descriptor descriptor;
   public final String name;

   public ChartSeriesKey(DataSource source, DataSource.Descriptor descriptor, String name) {
      this.source = source;
      this.descriptor = descriptor;
      this.name = name;
      this.hash = HashUtils.hashOf(source, descriptor, name);
   }

   public static ChartSeriesKey of(DataSource source, DataSource.Descriptor descriptor, String name) {
      return new ChartSeriesKey(source, descriptor, name);
   }

   /**
    * Throws NullPointerException when the key was built with a null source.
    */
   public final String sourceName() {
      return this.source.getName();
   }

   @Override
   public final boolean equals(Object o) {
      if (o == null) {
         return false;
      }
      if (o == this) {
         return true;
      }
      if (!(o instanceof ChartSeriesKey)) {
         return false;
      }
      ChartSeriesKey other = (ChartSeriesKey) o;
      return HashUtils.equal(this.source, other.source) && HashUtils.equal(this.descriptor, other.descriptor) && HashUtils.equal(this.name, other.name);
   }

   @Override
   public final int hashCode() {
      return this.hash;
   }
}
