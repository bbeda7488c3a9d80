/*
 * Robolectric tests of BaseAdapter2 and ItemPresenter. The first test binds row 1 through an
 * adapter whose convert override records each call before calling super, then reads the variables
 * that call left on a recording binding. The second test calls a presenter's default event methods
 * under several names and checks that ItemEventRouter delivers each one to the presenter's
 * override for the same event.
 */
package app.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import presenter.ItemPresenter

@RunWith(RobolectricTestRunner::class)
class BaseAdapter2Test {

    /** A row binding that records the variables it is given. */
    class RowBinding(root: View) : ViewDataBinding(null, root, 0) {
        /**
         * Keyed by variable id; a later set of the same id replaces the value, so each assertion
         * sees the last value bound.
         */
        val variables = HashMap<Int, Any?>()
        override fun setVariable(variableId: Int, value: Any?): Boolean {
            variables[variableId] = value
            return true
        }
        override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
        override fun executeBindings() {}
        override fun hasPendingBindings() = false
        override fun invalidateAll() {}
    }

    /**
     * A getter, so each read creates a new View.
     */
    private val view get() = View(RuntimeEnvironment.getApplication())

    @Test
    fun theRowHookRunsUnderTheNameASubclassOverridesAndItsSuperBindsTheRow() {
        val seen = ArrayList<String>()
        val presenter = object : ItemPresenter<String> {}
        val adapter = object : BaseAdapter2(null, listOf("a", "b"), 0, presenter) {
            override fun convert(holder: BaseViewHolder, position: Int) {
                seen += "convert $position"
                super.convert(holder, position)
            }
        }
        val binding = RowBinding(view)
        // Position 1 of ["a", "b"], so the row's item should be "b".
        adapter.onBindViewHolder(BaseViewHolder(binding) as RecyclerView.ViewHolder, 1)
        assertEquals(listOf("convert 1"), seen)
        assertEquals("b", binding.variables[BaseAdapter2.VARIABLE_ITEM])
        assertSame(presenter, binding.variables[BaseAdapter2.VARIABLE_PRESENTER])
    }

    @Test
    fun aPresenterGetsEachEventUnderWhicheverNameTheRowCalls() {
        val got = ArrayList<String>()
        val presenter = object : ItemPresenter<String> {
            override fun onItemSelected(data: String) {
                got += "item $data"
            }
            override fun onChildClick(view: View, data: String) {
                got += "view $data"
            }
        }
        // Both item-event names reach the only item override, onItemSelected.
        presenter.onItemClick("a")
        presenter.onGameClick("b")
        // These (View, T) names reach onChildClick instead.
        presenter.onItemClick(view, "c")
        presenter.onActivityClick(view, "d")
        // No overrides, so the router finds no target: nothing is recorded and nothing throws.
        object : ItemPresenter<String> {}.onItemClick("ignored")
        assertEquals(listOf("item a", "item b", "view c", "view d"), got)
    }
}
