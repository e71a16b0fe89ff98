/*
 * Displays a PDF whose address arrives as the "pdfUrl" extra and keeps a copy on disk named after
 * the file. initView checks for that copy first and renders straight from it. Otherwise
 * loadPdfMethod downloads the file under a loading dialog and renders it once the download
 * succeeds.
 */
package com.ja.xm.ui.other

import android.net.Uri
import com.github.barteksc.pdfviewer.PDFView
import com.ja.xm.R
import com.ja.xm.base.BaseActivity
import com.ja.xm.utils.ToastUtil
import com.bramerio.kj.utils.DownloadUtil
import com.bramerio.kj.utils.Loading
import java.io.File

class LoadPdfActivity : BaseActivity() {

    override fun initView() {
        val pdfUrl = intent.getStringExtra("pdfUrl")!!
        // The stored name is the text after the last slash, so ".../docs/guide.pdf" becomes
        // "guide.pdf"; two URLs ending in the same name share one stored file.
        val arr = pdfUrl.split("/")
        val pdfName = arr.last()
        val pdfSavePath = ToastUtil.instance.photoSavePath + pdfName
        val file = File(pdfSavePath)
        if (file.exists()) {
            val uri: Uri = Uri.fromFile(file)
            findViewById<PDFView>(R.id.loadPdf).fromUri(uri)
                .defaultPage(0)
                .enableSwipe(true)
                .load()
        } else {
            loadPdfMethod(pdfUrl, pdfName)
        }
    }

    private fun loadPdfMethod(pdfUrl: String, pdfName: String) {
        val dialog = Loading.loadingDialog(this)
        dialog.show()
        DownloadUtil.get().download(pdfUrl, ToastUtil.instance.photoSavePath, pdfName,
            object : DownloadUtil.OnDownloadListener {

                override fun onDownloadSuccess(mFile: File) {
                    val uri: Uri = Uri.fromFile(mFile)
                    findViewById<PDFView>(R.id.loadPdf).fromUri(uri)
                        .defaultPage(0)
                        .enableSwipe(true)
                        .load()

                    // The dialog is dismissed in both the success and failure callbacks, so
                    // neither outcome leaves it showing.
                    dialog.dismiss()
                }

                // Progress updates are not shown.
                override fun onDownloading(progress: Int) {
                }

                override fun onDownloadFailed(exception: Exception?) {
                    ToastUtil.toast(exception!!.message.toString())
                    dialog.dismiss()
                }
            })

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_load_pdf
    }

    override fun initData() {
    }

}
