/*
 * Immutable pair of a feed type and a feed name, used as a value key. equals demands the exact
 * same class, so subclasses never match, and it treats two null fields as equal. hashCode combines
 * the parts as typeHash * 31 + nameHash, with null parts counting as zero, which keeps it
 * consistent with equals.
 */
package app.ui;

public final class FeedId {
   public final FeedType feedType;
   public final String feedName;

   public FeedId(FeedType feedType, String feedName) {
      this.feedType = feedType;
      this.feedName = feedName;
   }

   public FeedType feedType() {
      return this.feedType;
   }

   /**
    * Returns the feed name, not the type.
    */
   public String feedTypeName() {
      return this.feedName;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && FeedId.class == o.getClass()) {
         FeedId feedId = (FeedId)o;
         if (this.feedName != null ? !this.feedName.equals(feedId.feedName) : feedId.feedName != null) {
            return false;
         }
         return this.feedType != null ? this.feedType.equals(feedId.feedType) : feedId.feedType == null;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return (this.feedType != null ? this.feedType.hashCode() : 0) * 31 + (this.feedName != null ? this.feedName.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "FeedId{type=" + this.feedType + ", name='" + this.feedName + '\'' + '}';
   }
}
