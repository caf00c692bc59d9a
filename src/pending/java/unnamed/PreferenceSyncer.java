package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceSyncer implements Disposable2 {
   public final Context context;
   public final MutableState2 enabled;
   public final MutableState2 flag;
   public final CoroutineScope coroutineScope;
   public final SharedPreferences prefs;
   public final PreferenceChangeListener mapper;
   public final SessionOwner repository;

   public PreferenceSyncer(SessionOwner repository, PreferenceChangeListener mapper, SharedPreferences prefs, CoroutineScope coroutineScope, MutableState2 flag, MutableState2 enabled, Context context) {
      this.repository = repository;
      this.mapper = mapper;
      this.prefs = prefs;
      this.coroutineScope = coroutineScope;
      this.flag = flag;
      this.enabled = enabled;
      this.context = context;
   }

   @Override
   public final void dispose() {
      this.repository.registry().unregister(this.mapper);
      ReaderUtils2.savePageState(this.prefs, this.coroutineScope, this.flag, this.enabled, this.context);
   }
}
