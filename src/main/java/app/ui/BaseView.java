/*
 * Base for views that pair an Android Context with a View and an EventBus of listeners. The
 * constructor adds the view itself and then the optional validator to that bus, and accepts asks
 * the bus to dispatch the filter from this view. applyUpdate turns an update into data with
 * dataFromUpdate, which throws unless a subclass overrides it, then passes that data to applyData.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.fenvetro.dxmarket.client.DXMarketApplication;

public abstract class BaseView implements Validator {

   public final Context context;
   public final View view;
   public final EventBus listeners = new WeakListenerList();

   public BaseView(Context context, View view, Validator validator) {
      this.context = context;
      this.view = view;
      getListeners().add(this);
      if (validator != null) {
         getListeners().add(validator);
      }
   }

   public DXMarketApplication getApp() {
      return (DXMarketApplication) context.getApplicationContext();
   }

   @Override
   public boolean accepts(EventFilter eventFilter) {
      return listeners.dispatchTo(this, eventFilter);
   }

   public Context getContext() {
      return context;
   }

   public Object dataFromUpdate(Object obj) {
      throw new UnsupportedOperationException(getClass().getName() + " doesn't support setDataFromUpdate! Update object: " + obj);
   }

   public abstract void applyData(Object obj);

   public EventBus getListeners() {
      return listeners;
   }

   public final void applyUpdate(Object obj) {
      Object dataFromUpdate = dataFromUpdate(obj);
      // A null from dataFromUpdate skips the update, so applyData never receives null.
      if (dataFromUpdate == null) {
         return;
      }
      applyData(dataFromUpdate);
   }


   public String getString2(int i, Object... objArr) {
      return getContext().getString(i, objArr);
   }
}
