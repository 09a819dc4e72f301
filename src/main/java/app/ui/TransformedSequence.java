/*
 * Lazy mapped sequence: each iterator pulls from the wrapped sequence and applies transformer only
 * when next is called. Iterating twice calls sequence.iterator() twice and runs transformer again,
 * since nothing is cached. flatMap builds a TransformingSequence from the same source and
 * transformer, plus a function supplying an iterator for each element.
 */
package app.ui;

import java.util.Iterator;

public final class TransformedSequence implements SequenceSource {
   public final SequenceSource sequence;
   public final ActionConsumer transformer;

   public TransformedSequence(SequenceSource sequence, ActionConsumer transformer) {
      Intrinsics.checkNotNullParameter(sequence, "sequence");
      Intrinsics.checkNotNullParameter(transformer, "transformer");
      this.sequence = sequence;
      this.transformer = transformer;
   }

   public final SequenceSource flatMap(ActionConsumer iterator) {
      Intrinsics.checkNotNullParameter(iterator, "iterator");
      return new TransformingSequence(this.sequence, this.transformer, iterator);
   }

   @Override
   public Iterator iterator() {
      // Read-only iterator: hasNext forwards to the source, and remove always throws.
      final class TransformingIterator implements Iterator, MappedMarker {
         public final Iterator source = sequence.iterator();

         @Override
         public boolean hasNext() {
            return this.source.hasNext();
         }

         @Override
         public Object next() {
            return transformer.invoke(this.source.next());
         }

         @Override
         public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         }
      }
      return new TransformingIterator();
   }

   /**
    * Static accessors for the wrapped sequence and the transformer.
    */
   public static final SequenceSource getSequence$p(TransformedSequence transformed) {
      return transformed.sequence;
   }

   public static final ActionConsumer getTransformer$p(TransformedSequence transformed) {
      return transformed.transformer;
   }
}
