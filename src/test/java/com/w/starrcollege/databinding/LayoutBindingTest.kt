/*
 * Runs one Robolectric test for each layout that has a generated binding class. Each test inflates
 * the layout through DataBindingUtil inside a started activity that carries the app theme. It then
 * requires every public View field and nested binding field to be non-null, checking the binding
 * class and each superclass up to ViewDataBinding. layouts() builds the parameter list by turning
 * each R.layout field name into a binding class name and keeping only names whose class loads.
 */
package com.w.starrcollege.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.w.starrcollege.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Robolectric
import java.lang.reflect.Modifier

/**
 * Every layout inflates through DataBindingUtil into its binding, and every view and include that the
 * binding declares was found in the layout with the type the binding casts it to.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
class LayoutBindingTest(private val name: String) {

    @Test
    fun inflatesWithEveryBoundView() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_StarRiverCollege)
        // Reads the layout id by reflection from the static int field named after the parameter.
        val id = R.layout::class.java.getField(name).getInt(null)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(activity), id, null, false)
        assertNotNull("no binding for $name", binding)
        // Runs any pending bindings so the fields are checked after binding has run, not only
        // after inflation.
        binding.executePendingBindings()
        var type: Class<*>? = binding.javaClass
        // Walks from the runtime binding class up through its superclasses, so fields declared on
        // any class between it and ViewDataBinding are all checked.
        while (type != null && type != ViewDataBinding::class.java) {
            type.declaredFields.filter {
                Modifier.isPublic(it.modifiers) && (View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type))
            }.forEach { assertNotNull("$name: ${it.name}", it.get(binding)) }
            type = type.superclass
        }
    }

    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun layouts(): List<Array<Any>> = R.layout::class.java.fields.map { it.name }
            .filter { name -> runCatching { Class.forName(bindingName(name), false, R::class.java.classLoader) }.isSuccess }.map { arrayOf<Any>(it) }

        /**
         * For example, activity_login becomes ActivityLoginBinding: each underscore-separated part
         * gets its first letter uppercased, and the parts are joined.
         */
        private fun bindingName(layout: String) = "com.w.starrcollege.databinding." +
            layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
    }
}
