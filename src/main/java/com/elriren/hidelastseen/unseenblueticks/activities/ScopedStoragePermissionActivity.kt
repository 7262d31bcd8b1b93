/*
 * Walks the user through a two-page guide, then asks for folder access through
 * permissionResultLauncher. The single action button advances from page 0 and requests access from
 * the last page, and the page-change listener keeps its label in step. When a folder Uri comes
 * back, its permission is persisted. If ScopedStorageUtils then reports access, the status screen
 * opens and this one finishes. MyViewPagerAdapter builds each page from an image list and a color
 * list read at the same position.
 */
package com.elriren.hidelastseen.unseenblueticks.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.elriren.hidelastseen.unseenblueticks.R
import com.elriren.hidelastseen.unseenblueticks.databinding.ActivityScopedStoragePermissionBinding
import com.elriren.hidelastseen.unseenblueticks.databinding.LayoutScopedPermissionBinding
import com.elriren.hidelastseen.unseenblueticks.ui.status.StatusActivity
import com.elriren.hidelastseen.unseenblueticks.utils.Common
import com.elriren.hidelastseen.unseenblueticks.utils.ScopedStorageUtils
import logging.AppLogger

class ScopedStoragePermissionActivity :
    ThemedActivity<ActivityScopedStoragePermissionBinding>() {
    /**
     * Registered as a field initializer so it exists before the activity starts, which result
     * registration requires. If the result carries no Intent or no Uri, as when the picker is
     * cancelled, nothing happens and the guide stays open.
     */
    private val permissionResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            val resultData = result.data
            var treeUri: Uri? = null
            if (resultData != null) {
                treeUri = resultData.data
            }
            if (treeUri != null) {
                // The Uri is persisted before hasPermissions is checked, so the check can see the
                // new grant. If access is still missing, the activity stays open.
                ScopedStorageUtils.takePersistableUriPermission(context, treeUri)
                if (ScopedStorageUtils.hasPermissions(context)) {
                    StatusActivity.start(context)
                    finish()
                }
            }
        }

    /**
     * The getter builds a new list on each read. Entries pair by index with imageList, and the
     * page count comes from imageList alone, so both lists need the same length.
     */
    private val colorList: List<Int>
        get() =
            listOf(R.color.colorPermission1, R.color.colorPermission2)

    private val imageList: List<Int>
        get() =
            listOf(R.drawable.permission_guide_1, R.drawable.permission_guide_2)

    override fun onViewReady(savedInstanceState: Bundle?, intent: Intent?) {
        val binding = binding
        binding.setHandler { _ ->
            // The first page only advances; the last page asks for folder access
            if (binding.viewPager.currentItem == 0) {
                binding.viewPager.currentItem = 1
            } else {
                // On older releases no request is made and only a toast is shown.
                if (Common.isRorAbove()) {
                    ScopedStorageUtils.requestFolderPermission(context, permissionResultLauncher)
                } else {
                    showToast("Allow permission")
                }
            }
        }
        val adapter =
            MyViewPagerAdapter(imageList, colorList)
        val viewPager = binding.viewPager
        viewPager.clipToPadding = false
        // The padding is in raw pixels. With clipToPadding off, the neighbouring page shows at the
        // edges.
        viewPager.setPadding(120, 0, 120, 0)
        viewPager.pageMargin = 20
        // The limit equals the page count (2), so both pages stay alive and each is instantiated
        // once.
        viewPager.offscreenPageLimit = adapter.count
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                AppLogger.d("Position : " + binding.viewPager.currentItem)
                // Page 0 shows Next and any other page shows Allow, which matches the handler's
                // page test.
                if (position == 0) {
                    binding.btnAction.text = getString(R.string.next)
                } else {
                    binding.btnAction.text = getString(R.string.allow)
                }
            }
        })
        binding.viewPager.adapter = adapter
        binding.dotsIndicator.setViewPager(binding.viewPager)
    }

    override fun getContentView(): Int {
        return R.layout.activity_scoped_storage_permission
    }

    inner class MyViewPagerAdapter(
        private val listOfImages: List<Int>,
        private val listOfColors: List<Int>
    ) : PagerAdapter() {
        /**
         * The view is inflated without attaching and then added by hand. The root view doubles as
         * the page key, which isViewFromObject compares by identity and destroyItem casts back to
         * View.
         */
        override fun instantiateItem(collection: ViewGroup, position: Int): Any {
            val binding =
                LayoutScopedPermissionBinding.inflate(
                    LayoutInflater.from(context),
                    collection,
                    false
                )
            binding.ivImage.setImageResource(listOfImages[position])
            binding.card.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    listOfColors[position]
                )
            )
            collection.addView(binding.root)
            return binding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
            container.removeView(view as View)
        }

        override fun getCount(): Int {
            return listOfImages.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }
    }

    companion object {
        /**
         * Lets Java callers use start as a static method.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    ScopedStoragePermissionActivity::class.java
                )
            )
        }
    }
}
