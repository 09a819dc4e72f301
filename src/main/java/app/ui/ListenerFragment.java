/*
 * Fragment base that keeps listeners in insertion order without duplicates; addListener returns
 * false for a listener already present.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

public abstract class ListenerFragment extends Fragment {
   public final LinkedHashSet listeners = new LinkedHashSet();

   public boolean addListener(FragmentListener listener) {
      return this.listeners.add(listener);
   }

   public void clearListeners() {
      this.listeners.clear();
   }
}
