/*
 * Turns a list of tab titles into fragments, one per title and in the same order. Each fragment is
 * created through BaseFragment.getInstance with a Bundle carrying its arguments. An empty title
 * list yields an empty fragment list.
 */
package com.draleza.project.providers

import android.os.Bundle
import com.draleza.project.fragment.BaseFragment
import com.draleza.project.fragment.DownloadedSubFragment
import com.draleza.project.fragment.SubCategoryFragment

object FragmentProvider {

    /**
     * Each SubCategoryFragment receives its own "title" plus the shared "type" in its arguments
     * bundle.
     */
    fun getCategoryFragmentList(categoryList: List<String>, viewType:Int, type: String): List<SubCategoryFragment>{
        val mFragments = ArrayList<SubCategoryFragment>()
        for (title in categoryList) {
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("type", type)
            mFragments.add(BaseFragment.getInstance(SubCategoryFragment::class.java, bundle))
        }
        return mFragments
    }

    /**
     * Downloaded tabs receive only "title" in their bundle, with no "type" entry.
     */
    fun getDownloadedFragmentList(categoryList: List<String>, viewType:Int): List<DownloadedSubFragment>{
        val mFragments = ArrayList<DownloadedSubFragment>()
        for (title in categoryList) {
            val bundle = Bundle()
            bundle.putString("title", title)
            mFragments.add(BaseFragment.getInstance(DownloadedSubFragment::class.java, bundle))
        }
        return mFragments
    }
}
