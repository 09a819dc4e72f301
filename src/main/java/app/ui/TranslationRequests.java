/*
 * Creates a platform ViewTranslationRequest builder for one view, identified by its autofill id
 * and virtual child id.
 */
package app.ui;

import android.view.autofill.AutofillId;
import android.view.translation.ViewTranslationRequest;

public abstract class TranslationRequests {
    public static ViewTranslationRequest.Builder newBuilder(AutofillId autofillId, long virtualChildId) {
        return new ViewTranslationRequest.Builder(autofillId, virtualChildId);
    }
}
