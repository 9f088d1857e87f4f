/*
 * Checks how discovered TVs appear in the device screen and in the connect dialog opened from the
 * remote. For one listed TV it checks the first row's name, its brand-and-address line and its
 * icon. It then checks the empty state once the listing is replaced, and the FAQ dialog each
 * screen opens. Rows are read through their item bindings once the list has a child.
 */
package com.calbetix.rukutv

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calbetix.rukutv.feature.device.DeviceActivity
import com.calbetix.rukutv.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import unnamed.ActivityDeviceBinding
import unnamed.ConnectDeviceDialog
import unnamed.FaqDialog
import unnamed.ItemDeviceBinding
import unnamed.R
import unnamed.RemoteRokuFragment

/** J3: the TVs discovery reports are listed, with the empty state and the FAQ. */
class DevicesTest : AppTest() {

    /**
     * Binds the first row once the list has one. The result of waitFor is not checked, so an empty
     * list fails at bind.
     */
    private fun row(list: RecyclerView): ItemDeviceBinding {
        waitFor { list.childCount > 0 }
        return ItemDeviceBinding.bind(list.getChildAt(0))
    }

    @Test
    fun deviceScreenListsTheFoundTvShowsTheEmptyStateAndOpensTheFaq() {
        val activity = launch<DeviceActivity>().get()
        val binding = ActivityDeviceBinding.bind((activity.findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0))
        val row = row(binding.recyclerView)
        assertEquals("Living Room", row.textName.text.toString())
        assertEquals("Roku • 127.0.0.1", row.textInfo.text.toString())
        // The icon is compared by the drawable resource it was created from, read through
        // Robolectric's shadow.
        assertEquals(R.drawable.ic_roku, shadowOf(row.imageDevice.drawable).createdFromResId)
        assertEquals(View.GONE, binding.viewEmpty.visibility)

        useDevice("")
        assertTrue(waitFor { binding.viewEmpty.visibility == View.VISIBLE })
        assertEquals(View.VISIBLE, binding.textEmpty.visibility)
        assertEquals(View.GONE, binding.viewDetails.visibility)

        binding.faq.performClick()
        idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is FaqDialog })
    }

    @Test
    fun connectDialogFromTheRemoteListsTheFoundTvAndOpensTheFaq() {
        useDevice(SAMSUNG)
        val main = launch<MainActivity>().get()
        fragment<RemoteRokuFragment>(main).binding.btnConnect.performClick()
        val dialog = fragment<ConnectDeviceDialog>(main)
        val row = row(dialog.binding.recyclerView)
        assertEquals("Samsung TV", row.textName.text.toString())
        // The Samsung row's info line shows DLNA before the address, not the brand name.
        assertEquals("DLNA • 127.0.0.1", row.textInfo.text.toString())
        assertEquals(R.drawable.ic_samsung, shadowOf(row.imageDevice.drawable).createdFromResId)
        assertEquals(View.GONE, dialog.binding.viewEmpty.visibility)

        useDevice("")
        assertTrue(waitFor { dialog.binding.viewEmpty.visibility == View.VISIBLE })

        dialog.binding.faq.performClick()
        idle()
        // The dialog hosts the FAQ as its own child fragment. The device screen instead puts it in
        // the activity's fragment manager.
        assertTrue(dialog.childFragmentManager.fragments.any { it is FaqDialog })
    }
}
