// Stand-in for the library base activity.
package b.b.k;

import android.app.Activity;
import android.app.FragmentManager;
import android.widget.Toolbar;

public class j extends Activity {
public void a(Toolbar toolbar) {
    setActionBar(toolbar);
}

public a j() {
    return new a();
}

public FragmentManager g() {
    return getFragmentManager();
}

public class a {
    public void c(boolean showUp) {
        getActionBar().setDisplayHomeAsUpEnabled(showUp);
    }
}
}
