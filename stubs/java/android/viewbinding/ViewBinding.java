/*
 * Stand-in for android.viewbinding.ViewBinding, the one-method interface that data binding
 * 9.3.2's ViewDataBinding implements (its artifact is not served in a support-library form).
 */
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
