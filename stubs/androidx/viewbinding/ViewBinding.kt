// Stands for androidx.viewbinding.ViewBinding (the viewbinding AAR, not on Maven Central): what a
// generated view binding gives, its root view.
package androidx.viewbinding

import android.view.View

interface ViewBinding {
    val root: View
}
