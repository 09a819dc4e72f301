/*
 * An immutable request value that carries a source, a list of items, options and a tag. Builder
 * collects these fields mutably with chained setters. build then passes them to the constructor,
 * wrapping the item list in an unmodifiable view. toByteArray hands the whole request to
 * RequestEncoder for serialization.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppRequest {

    public final RequestSource source;
    public final List items;
    public final RequestOptions options;
    /**
     * Built from the Builder defaults: null source and options, no items and an empty tag.
     */
    public static final AppRequest EMPTY = builder().build();
    public final String tag;

    public static final class Builder {

        public RequestSource source = null;

        /**
         * build wraps this same list in an unmodifiable view without copying it, so items added to
         * the builder after build still appear in the built request's list.
         */
        public List items = new ArrayList();

        public RequestOptions options = null;
        public String tag = "";

        public Builder() {
        }

        /**
         * Appends in call order; ArrayList keeps duplicates and null items as given.
         */
        public Builder addItem(RequestItem aItem) {
            items.add(aItem);
            return this;
        }

        public AppRequest build() {
            return new AppRequest(
                source, Collections.unmodifiableList(items), options, tag);
        }

        public Builder setTag(String aTag) {
            tag = aTag;
            return this;
        }

        public Builder setOptions(RequestOptions aOptions) {
            options = aOptions;
            return this;
        }

        public Builder setSource(RequestSource aSource) {
            source = aSource;
            return this;
        }
    }


    /**
     * Stores every argument as given, with no copy and no null check; only Builder.build makes the
     * item list read-only.
     */
    public AppRequest(
            RequestSource source,
            List items,
            RequestOptions options,
            String tag) {
        this.source = source;
        this.items = items;
        this.options = options;
        this.tag = tag;
    }

    public static Builder builder() {
        return new Builder();
    }


    public String getTag() {
        return tag;
    }


    public RequestOptions getOptions() {
        return options;
    }


    public List getItems() {
        return items;
    }


    public RequestSource getSource() {
        return source;
    }

    /**
     * Serialization is left entirely to RequestEncoder.encode, which receives this request.
     */
    public byte[] toByteArray() {
        return RequestEncoder.encode(this);
    }

}
