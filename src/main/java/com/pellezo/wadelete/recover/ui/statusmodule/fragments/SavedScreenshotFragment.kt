/*
 * Lists saved screenshot rows from WARecoverDatabase in a one-column grid, or shows a not-found
 * message when there are none. onCreateView must call init first, since the list and database
 * reference it sets up are used right after with !!. The rows are then copied into the fragment's
 * own list, and that list is what AdapterScreenShots displays.
 */
package com.pellezo.wadelete.recover.ui.statusmodule.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.pellezo.wadelete.recover.databaseutils.database.WARecoverDatabase
import com.pellezo.wadelete.recover.databaseutils.entities.ScreenShotsEntity
import com.pellezo.wadelete.recover.databinding.ScreenshotsFragmentBinding
import com.pellezo.wadelete.recover.ui.screenshotsmodule.adapters.AdapterScreenShots

class SavedScreenshotFragment : Fragment() {
    private lateinit var binding: ScreenshotsFragmentBinding
    private var screenShotsEntityList: MutableList<ScreenShotsEntity>? = null
    private var waRecoverDatabase: WARecoverDatabase? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ScreenshotsFragmentBinding.inflate(inflater, container, false)
        init()


        val allScreenShots = waRecoverDatabase!!.screenShotsDao.allScreenShots

        // The result is copied into the fresh list that init created, so the adapter works on this
        // fragment's own list.
        screenShotsEntityList!!.addAll(allScreenShots)



        // An empty result, e.g. 0 rows, shows tvNotFound and hides rvScreenshots, and no adapter
        // is attached.
        if (screenShotsEntityList?.size!! > 0) {
            binding.tvNotFound.visibility = View.GONE
            setUpRecyclerView()

        } else {
            binding.tvNotFound.visibility = View.VISIBLE
            binding.rvScreenshots.visibility = View.GONE
        }


        return binding.root
    }
    private fun init() {

        // A new list is created on each call, so recreating the view does not append the rows a
        // second time.
        screenShotsEntityList = ArrayList()
        waRecoverDatabase = WARecoverDatabase.getDatabaseInstance(context)
    }
    private fun setUpRecyclerView() {
        // A span count of 1 gives a single column.
        binding.rvScreenshots.layoutManager = GridLayoutManager(context, 1)
        binding.rvScreenshots.adapter =
            AdapterScreenShots(screenShotsEntityList!!, requireActivity())
    }
}
