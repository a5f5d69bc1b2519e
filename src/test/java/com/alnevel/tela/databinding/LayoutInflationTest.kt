/*
 * Checks under Robolectric that the app's generated view bindings and navigation graphs load
 * without error. The binding test scans two packages' compiled class folders for binding classes.
 * It calls each one's static inflate by reflection, through an inflater whose Factory2 swaps
 * fragment hosts for plain containers. The navigation test needs a resumed FragmentActivity before
 * it can register the navigators that NavInflater resolves destination tags against. It then
 * checks each graph's start destination and the teacher menu's item ids.
 */
package com.alnevel.tela.databinding

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.viewbinding.ViewBinding
import com.alnevel.tela.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** Every view-binding class finds its views in its layout, and every navigation graph inflates. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutInflationTest {

    /**
     * Wrapping the application in the app theme lets theme attribute references in the layouts
     * resolve during inflation.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_TelaApp)

    /** The binding classes of a package, read from the compiled classes folder. */
    private fun bindingClasses(pkg: String): List<Class<*>> {
        // File(URI) accepts only file: URIs, so this scan works only where the package sits in a
        // classes folder and not in a jar; for example, "FooBinding.class" becomes
        // "com.alnevel.tela.databinding.FooBinding".
        return javaClass.classLoader!!.getResources(pkg.replace('.', '/')).toList()
            .flatMap { File(it.toURI()).list()!!.filter { name -> name.endsWith("Binding.class") } }
            .map { Class.forName("$pkg.${it.removeSuffix(".class")}") }
    }

    @Test
    fun everyBindingInflatesItsLayoutWithTheAppTheme() {
        val classes = bindingClasses("com.alnevel.tela.databinding") + bindingClasses("co.alnevel.facenet.databinding")
        // A floor on the count, so a scan that finds no classes fails instead of passing with
        // nothing checked.
        assertTrue(classes.size >= 94)
        // <fragment> tags and FragmentContainerView's android:name need a FragmentManager: the nav hosts
        // come up in the activities' own tests; here they stand in as plain containers with their ids.
        val inflater = LayoutInflater.from(context).cloneInContext(context)
        // Returning null for any other tag hands creation back to the inflater's normal path.
        inflater.factory2 = object : LayoutInflater.Factory2 {
            override fun onCreateView(parent: View?, name: String, ctx: Context, attrs: AttributeSet): View? =
                when (name) {
                    "fragment" -> FrameLayout(ctx, attrs)
                    FragmentContainerView::class.java.name -> FragmentContainerView(ctx).apply {
                        // The android:id is copied so that a binding's lookup of the container by
                        // id still finds it; without an id attribute it falls back to NO_ID.
                        id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", View.NO_ID)
                    }
                    else -> null
                }

            // The parentless variant delegates with a null parent, so both entry points swap the
            // same tags.
            override fun onCreateView(name: String, ctx: Context, attrs: AttributeSet) = onCreateView(null, name, ctx, attrs)
        }
        for (cls in classes) {
            // Kotlin's Boolean::class.java is the primitive boolean, which matches the generated
            // static inflate(LayoutInflater, ViewGroup, boolean).
            val inflate = cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            val binding = try {
                // The null receiver is there because inflate is static. The parent FrameLayout
                // with attach false gives the root layout params without adding it to the parent.
                inflate.invoke(null, inflater, FrameLayout(context), false) as ViewBinding
            } catch (e: java.lang.reflect.InvocationTargetException) {
                // Failures inside inflate arrive wrapped by reflection, so the real cause is
                // unwrapped and prefixed with the binding's name.
                throw AssertionError("${cls.simpleName}: ${e.targetException}", e.targetException)
            }
            assertNotNull(cls.simpleName, binding.root)
        }
    }

    @Test
    fun navigationGraphsInflateWithTheirStartDestinations() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val provider = NavigatorProvider().apply {
            // NavInflater looks up a navigator for each element name, so graph, fragment and
            // dialog destinations each need theirs registered, or inflation throws.
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
            addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        }
        val inflater = NavInflater(activity, provider)
        mapOf(
            R.xml.main_navigation to R.id.nav_splash,
            R.xml.head_teacher_navigation to R.id.nav_head_teacher_dashboard,
            R.xml.teacher_navigation to R.id.nav_teacher_home,
        ).forEach { (graphId, start) ->
            val graph = inflater.inflate(graphId)
            assertEquals(start, graph.startDestinationId)
            // A start id that matches no node in the graph would pass the equality check above, so
            // the node's presence is checked separately.
            assertNotNull(graph.findNode(start))
        }
        // The teacher dashboard's bottom navigation opens the graph's top-level destinations.
        val teacherGraph = inflater.inflate(R.xml.teacher_navigation)
        // The PopupMenu only supplies an empty Menu implementation for MenuInflater to fill.
        val menu = androidx.appcompat.widget.PopupMenu(context, FrameLayout(context)).menu
        android.view.MenuInflater(context).inflate(R.menu.teacher_bottom_navigation, menu)
        // Each bottom-navigation item id must equal the id of a destination in the teacher graph.
        for (i in 0 until menu.size()) assertNotNull(teacherGraph.findNode(menu.getItem(i).itemId))
    }
}
