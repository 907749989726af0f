/*
 * Loads the saved tab list from AppSharedPreferences into a drag-and-drop list whose adapter keeps
 * the order as rows move. Nothing is stored until Apply; leaving by Up or back finishes without
 * setting a result, which the caller receives as RESULT_CANCELED and so keeps its order.
 */
package com.pellezo.wadelete.recover.ui.settingsscreen

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellezo.wadelete.recover.R
import com.pellezo.wadelete.recover.databinding.SettingsActivityBinding
import com.pellezo.wadelete.recover.helperclasses.AppSharedPreferences
import com.pellezo.wadelete.recover.ui.settingsscreen.adapter.SettingsAdapter

/**
 * The order of the recover screen's tabs: rows are dragged into place, and Apply saves the order
 * and answers RESULT_OK.
 */
class SettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = SettingsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "Settings"
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val hPreferences = AppSharedPreferences(this)
        val hSettingsAdapter = SettingsAdapter(hPreferences.hGetPagerList())
        binding.hDragDropRv.layoutManager = LinearLayoutManager(this)
        // The row layout the list inflates; VHSettings looks its views up by id in it.
        binding.hDragDropRv.itemLayoutId = R.layout.item_settings
        binding.hDragDropRv.adapter = hSettingsAdapter

        binding.btnApply.setOnClickListener {
            // dataSet is the adapter's order after dragging, saved exactly as it stands.
            hPreferences.hSavePagerList(hSettingsAdapter.dataSet)
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
