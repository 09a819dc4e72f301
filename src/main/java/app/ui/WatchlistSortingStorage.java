/*
 * Stores the selected watchlist id and the private and public watchlist sorting lists in a
 * per-user SharedPreferences file, and exposes them as RxJava Observables. A BehaviorSubject holds
 * the preferences object and re-emits it whenever the change listener registered in the
 * constructor fires. Each Observable maps that emission to its own value: the id as an int, the
 * sorting lists parsed from Gson JSON. A change to any key re-emits on every Observable. clear
 * unregisters the listener, after which preference changes no longer reach the subject.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.ListOfWatchlistSortingDescriptors;

import java.util.List;
import com.google.gson.Gson;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WatchlistSortingStorage implements WatchListsPreferences {
   public static final Companion Companion = new Companion(null);
   public static final int SCHEMA_VERSION = 8;
   public final SharedPreferences preferences;
   public final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;
   /**
    * Seeded with the preferences object, so a new subscriber gets the current stored values
    * immediately.
    */
   public final BehaviorSubject watchlistSubject;

   public WatchlistSortingStorage(Context ctx, String userId) {
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      Intrinsics.checkNotNullParameter(userId, "userId");
      // userId is part of the file name, giving each user a separate file; mode 0 is MODE_PRIVATE.
      preferences = ctx.getSharedPreferences("!DXprefs!.Watchlists." + userId, 0);
      BehaviorSubject createDefault = BehaviorSubject.createDefault(preferences);
      Intrinsics.checkNotNullExpressionValue(createDefault, "createDefault(...)");
      watchlistSubject = createDefault;
      // The listener only forwards to onPreferencesChanged; it is kept in a field so clear can
      // unregister the same instance.
      preferenceListener = (sharedPreferences, str) -> onPreferencesChanged(WatchlistSortingStorage.this, sharedPreferences, str);
      preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
   }

   public static final Integer getDefaultWatchlistId(SharedPreferences sharedPreferences) {
      Intrinsics.checkNotNullParameter(sharedPreferences, "it");
      // Returns -1 when no default watchlist id has been saved.
      return sharedPreferences.getInt(".key_default_watchlist", -1);
   }

   public static final Integer invokeIntMapper(Function1 mapper, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (Integer) mapper.invoke(p0);
   }

   // Falls back to an empty list when the stored JSON is missing or cannot be parsed.
   public static final List readSortingDescriptors(String key, SharedPreferences sharedPreferences) {
      Intrinsics.checkNotNullParameter(sharedPreferences, "it");
      String string = sharedPreferences.getString(key, "");

      List list;
      try {
         // A null parse result or a null list raises a NullPointerException, and Gson parse errors
         // raise a JsonSyntaxException. The RuntimeException catch handles both and yields the
         // empty list.
         list = ((ListOfWatchlistSortingDescriptors) new Gson().fromJson(string, new WatchlistSortingTypeToken())).getList();
         Intrinsics.checkNotNull(list);
      } catch (RuntimeException e) {
         list = CollectionsKt.emptyList();
      }

      return list;
   }

   public static final List invokeListMapper(Function1 mapper, Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (List) mapper.invoke(p0);
   }

   public final void saveSorting(String key, ListOfWatchlistSortingDescriptors sortingData) {
      // Serializes the whole descriptor object and overwrites the key. After apply, the change
      // listener pushes the preferences to the subject, so observers of this key re-read it.
      String json = new Gson().toJson(sortingData);
      Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
      preferences.edit().putString(key, json).apply();
   }

   @Override
   public void clear() {
      // Only detaches the listener; the subject is not completed, so subscribers stay subscribed
      // but get no more emissions from preference changes.
      preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener);
   }

   @Override
   public Observable getDefaultWatchlistIdFlow() {
      Observable subject = watchlistSubject;
      Function1 mapper = given -> getDefaultWatchlistId((SharedPreferences) given);
      Observable map = subject.map(p0 -> invokeIntMapper(mapper, p0));
      Intrinsics.checkNotNullExpressionValue(map, "map(...)");
      return map;
   }

   @Override
   public Observable observePrivateSorting() {
      return observeSorting(".key_private_watchlist_sorting");
   }

   @Override
   public Observable observePublicSorting() {
      return observeSorting(".key_public_watchlist_sorting");
   }

   /**
    * The selected id and the default watchlist id are the same stored int, so this and
    * setSelectedId just forward to the default watchlist methods.
    */
   @Override
   public Observable observeSelectedId() {
      return getDefaultWatchlistIdFlow();
   }

   @Override
   public void setSelectedId(int id) {
      setDefaultWatchlistId(id);
   }

   @Override
   public void setDefaultWatchlistId(int watchlistId) {
      SharedPreferences sharedPreferences = preferences;
      SharedPreferences.Editor editor = sharedPreferences.edit();
      // Writes the int read by getDefaultWatchlistIdFlow, whose observers receive it once the
      // change listener fires.
      editor.putInt(".key_default_watchlist", watchlistId).apply();
   }

   @Override
   public void setPrivateSorting(ListOfWatchlistSortingDescriptors sortingData) {
      Intrinsics.checkNotNullParameter(sortingData, "sortingData");
      saveSorting(".key_private_watchlist_sorting", sortingData);
   }

   @Override
   public void setPublicSorting(ListOfWatchlistSortingDescriptors sortingData) {
      Intrinsics.checkNotNullParameter(sortingData, "sortingData");
      saveSorting(".key_public_watchlist_sorting", sortingData);
   }

   /**
    * Every emission makes each subscriber re-read and re-parse the JSON for key, even when a
    * different key changed.
    */
   public final Observable observeSorting(String key) {
      Observable subject = watchlistSubject;
      Function1 mapper = given -> readSortingDescriptors(key, (SharedPreferences) given);
      Observable map = subject.map(p0 -> invokeListMapper(mapper, p0));
      Intrinsics.checkNotNullExpressionValue(map, "map(...)");
      return map;
   }

   public static final void onPreferencesChanged(WatchlistSortingStorage storage, SharedPreferences sharedPreferences, String str) {
      // Runs on the thread that invokes the listener; the changed key in str is ignored and the
      // whole preferences object is re-emitted.
      storage.watchlistSubject.onNext(sharedPreferences);
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public Companion() {
      }
   }
}
