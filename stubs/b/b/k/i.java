// Stand-in for the library alert dialog.
package b.b.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class i {
public static class a_2 extends AlertDialog.Builder {
    public final b a = new b();

    public a_2(Context context) {
        super(context);
    }

    public void a(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
    }

    public void b() {
        setIcon(a.c).setTitle(a.f).setMessage(a.h).show();
    }
}

public static class b {
    public int c;
    public CharSequence f, h;
}
}
