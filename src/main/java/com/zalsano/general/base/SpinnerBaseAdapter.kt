/*
 * Adapts a list of items to a Spinner by inflating a layout per row and passing that row's views
 * and its item to the subclass's convert. The closed row uses layoutId and reuses convertView.
 * Drop-down rows use dropDownLayoutId, which equals layoutId until setDropDownView changes it.
 * setNewData swaps the list, and ViewHolder gives convert typed view lookups and chainable
 * setters.
 */
package com.zalsano.general.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.IdRes

import java.util.ArrayList

abstract class SpinnerBaseAdapter<T>(private val context: Context, val layoutId: Int, data: List<T>? = null): BaseAdapter() {
    /**
     * A null constructor argument becomes an empty list, so getCount returns 0 instead of failing.
     */
    var mData: List<T> = data ?: ArrayList<T>()
        internal set

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var itemView = convertView
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(layoutId, null)
        }
        // A new ViewHolder is built on every call, so its lookups run again even for a reused
        // view.
        convert(ViewHolder(itemView), mData[position])
        return itemView
    }

    override fun getItem(position: Int): T = mData[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCount(): Int = mData.size

    var dropDownLayoutId = layoutId
    fun setDropDownView(layoutId: Int) {
        this.dropDownLayoutId = layoutId
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Inflates a new view on every call and does not use convertView.
        val itemView = LayoutInflater.from(context).inflate(dropDownLayoutId, null)
        convert(ViewHolder(itemView), mData[position])
        return itemView
    }

    fun setNewData(newData: List<T>) {
        // Replaces the list reference, then notifies observers so the spinner reads the count and
        // rows again.
        this.mData = newData
        notifyDataSetChanged()
    }

    abstract fun convert(viewHolder: SpinnerBaseAdapter<T>.ViewHolder, item: T)

    inner class ViewHolder(private val itemView: View) {
        fun <V : View> getView(@IdRes id: Int): V {
            val view = itemView.findViewById<View>(id)
            // A missing id throws IllegalStateException instead of returning null.
            checkNotNull(view) { "请检查 $id, 是否存在" }
            return view as V
        }

        fun setText(@IdRes id: Int, text: String): ViewHolder {
            val tv: TextView = getView(id)
            tv.text = text
            return this
        }

        fun setTextColor(@IdRes id: Int, @ColorInt color: Int): ViewHolder {
            val tv: TextView = getView(id)
            tv.setTextColor(color)
            return this
        }
    }

}
