package com.elbelia.forum.feature.qrcode.generator

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.elbelia.forum.base.BaseActivity
import unnamed.MyQrCodeBinding

/**
 * Shows the user's QR code, a link to the user (https://links.example/u/<user id>): the form that a
 * booth's scanner checks in (EventBoothPresenter.isBoothUrl; the id is the last segment). The code
 * is rendered off the main thread by QrCodeGenerator while a progress bar shows.
 */
class MyQrCodeActivity : BaseActivity(), QrCodeGenerator.QrCodeCallback {

    companion object {
        private const val EXTRA_USER_ID = "EXTRA_USER_ID"

        @JvmStatic
        fun createIntent(context: Context, userId: String): Intent =
            Intent(context, MyQrCodeActivity::class.java).putExtra(EXTRA_USER_ID, userId)
    }

    private lateinit var binding: MyQrCodeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyQrCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        binding.progressBar.visibility = View.VISIBLE
        QrCodeGenerator().QrCodeRenderer()
            .setContents("https://links.example/u/" + intent.getStringExtra(EXTRA_USER_ID))
            .generateAsync(this)
    }

    override fun onSuccess(qrCodeRenderer: QrCodeGenerator.QrCodeRenderer, qrCodeBitmapResult: Bitmap) {
        runOnUiThread {
            binding.progressBar.visibility = View.GONE
            binding.qrCodeImage.setImageBitmap(qrCodeBitmapResult)
        }
    }

    override fun onError(qrCodeRenderer: QrCodeGenerator.QrCodeRenderer, error: Exception) {
        runOnUiThread { binding.progressBar.visibility = View.GONE }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
