/*
 * Base state controller for toolbar search views that gives its own text-input processor the first
 * chance at each event filter before falling back to the inherited handling.
 */
package com.fenvetro.dxmarket.client.ui.generic.search;

import android.content.Context;

import com.fenvetro.dxmarket.client.ui.generic.event.DefaultUIEventProcessor;
import com.fenvetro.dxmarket.client.ui.quote.search.event.TextInputChangedEvent;

import app.ui.BaseStateController;
import app.ui.EventFilter;
import app.ui.UIEventProcessor;

public abstract class ToolbarSearchViewController extends BaseStateController {

    public final UIEventProcessor inputChangedProcessor = new DefaultUIEventProcessor() {
        @Override
        public boolean onTextInputChanged(TextInputChangedEvent event) {
            return false;
        }
    };

    public ToolbarSearchViewController(Context context) {
        super(context);
    }

    @Override
    public boolean handleEvent(EventFilter processor) {
        // The short-circuit means super.handleEvent runs only when the filter does not accept
        // inputChangedProcessor, whose onTextInputChanged override always returns false.
        return processor.accepts(inputChangedProcessor) || super.handleEvent(processor);
    }
}
