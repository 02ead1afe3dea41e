/*
 * Feedback screen where the user types text and may attach images before committing. imagePaths
 * holds the chosen file paths followed by one "" placeholder that the adapter draws as the add
 * tile, and the whole list is pushed to the adapter after each change. Tapping the placeholder
 * asks for storage permission, and a result under request code 1003 is saved to a new image file
 * and inserted before the placeholder. On commit a loading dialog is shown; if images exist they
 * are uploaded first and the returned resource id is sent with the text, otherwise the text is
 * sent alone.
 */
package com.velvivo.pandadrama.advise.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.apps.quicklibrary.custom.http.ResponseBean;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.advise.ui.adapter.FeedbackImageAdapter;
import com.velvivo.pandadrama.data.model.AppResponseDto;
import com.velvivo.pandadrama.ui.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfig;
import lib.common.base.core.http.ResponseCallback;
import app.context.AppContext;
import ad.dialog.LoadingDialog;
import common.core.support.util.file.UriPathUtils;
import common.core.support.util.helper.FilePathUtils;
import app.util.LogUtils;
import lib.app.core.util.common.StatusBarUtils;
import app.context.ToastUtils;
import lib.android.common.utils.image.BitmapUtils;
import common.core.support.util.image.load.BitmapLoadCallback;

import app.ads.ApiRequest;
import app.core.BusinessUtil;
import feature.list.recycler.adapter.listener.ItemClickListener;

/**
 * 问题反馈
 */
public class FeedbackStarVillageActivity extends BaseActivity {

    public EditText contentEdit;
    public TextView commitButton;
    public FeedbackImageAdapter imageAdapter;
    /**
     * Selected image paths in order, with the "" placeholder always kept last.
     */
    public List<String> imagePaths;


    /**
     * True while the text box holds at least one character; it is the only input to the commit
     * button's enabled state.
     */
    public boolean hasContent;


    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The watcher is detached while it updates state and re-added afterwards, so it stays
            // registered once.
            contentEdit.removeTextChangedListener(textWatcher);
            // Whitespace-only text counts as content, because only length zero is treated as
            // empty.
            hasContent = !TextUtils.isEmpty(s);
            updateCommitEnabled();
            contentEdit.addTextChangedListener(textWatcher);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(false);
        setContentView(R.layout.activity_feedback);
        initViews();
    }

    public final void initViews() {
        StatusBarUtils.fitStatusBar(findViewById(R.id.view_title));
        contentEdit = findViewById(R.id.et_content);
        commitButton = findViewById(R.id.tv_commit);
        initRecycler();
        // Back and commit clicks both go to this activity's onClick.
        findViewById(R.id.iv_back).setOnClickListener(this);
        contentEdit.addTextChangedListener(textWatcher);
        commitButton.setOnClickListener(this);
    }

    public final void initRecycler() {
        RecyclerView picRecycler = findViewById(R.id.rv_content);
        picRecycler.setAdapter(getImageAdapter());
        // With image feedback off, the label and list are hidden as INVISIBLE, so they keep their
        // space. The placeholder is still added, so imagePaths stays at size 1 and commit skips
        // the upload.
        if (!AppConfig.imageFeedbackEnabled) {
            findViewById(R.id.tv_image_label).setVisibility(View.INVISIBLE);
            picRecycler.setVisibility(View.INVISIBLE);
        }
        // The list starts with just the placeholder, so the first tile shown is the add tile.
        imagePaths = new ArrayList<>();
        imagePaths.add("");
        getImageAdapter().g().b(imagePaths);
    }

    public final FeedbackImageAdapter getImageAdapter() {
        if (imageAdapter == null) {
            imageAdapter = new FeedbackImageAdapter();
            // A close tap removes the image at pos. Any other tap opens the picker only for the
            // empty placeholder, so tapping an existing image does nothing.
            imageAdapter.i().a(new ItemClickListener<String>() {
                @Override
                public void onItemClick(View view, String data, int pos) {
                    if (view.getId() == R.id.iv_close) {
                        imagePaths.remove(pos);
                        getImageAdapter().g().a().remove(pos);
                        getImageAdapter().notifyItemRemoved(pos);
                    } else {
                        if (TextUtils.isEmpty(data)) {
                            openImagePicker();
                        }
                    }
                }
            });
        }
        return imageAdapter;
    }

    public final void openImagePicker() {
        // The chosen image comes back through onActivityResult, which only handles request code
        // 1003.
        BusinessUtil.requestStoragePermission(this);
    }

    /**
     * Every later branch hides this dialog: an upload error, a null upload result, and the
     * feedback's success or error. Example: ["a.jpg", ""] has size 2, so the image is uploaded
     * first.
     */
    public final void onCommitClicked() {
        LoadingDialog.showLoading(activity, false);
        if (imagePaths.size() > 1) {
            uploadImages();
        } else {
            sendFeedback(null);
        }
    }

    /**
     * The bitmap is loaded through a callback. On success it is copied to a new timestamp-named
     * file, and that copy's path is what gets added.
     */
    public final void handleImageUriApi29(@NonNull Intent data) {
        Uri image = data.getData();
        String realFilePath = UriPathUtils.getScopedPath(activity, image);
        UriPathUtils.loadBitmap(realFilePath, new BitmapLoadCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                LoadingDialog.hideLoading();
                String fileName = FilePathUtils.createImagePath(System.currentTimeMillis());
                BitmapUtils.saveBitmap(bitmap, fileName);
                addImage(fileName);
            }

            @Override
            public void onFailure() {
                LoadingDialog.hideLoading();
            }
        });
    }

    /**
     * Decodes and saves the file synchronously on the calling thread.
     */
    public final void handleImageUri(Intent data) {
        Uri image = data.getData();
        String realFilePath = UriPathUtils.getRealPath(activity, image);
        Bitmap bitmap = BitmapUtils.decodeFile(realFilePath);
        String fileName = FilePathUtils.createImagePath(System.currentTimeMillis());
        BitmapUtils.saveBitmap(bitmap, fileName);
        addImage(fileName);
    }

    /**
     * adviseResId is null when no images were attached. The text is read at send time, not at
     * click time.
     */
    public final void sendFeedback(String adviseResId) {
        String content = contentEdit.getText().toString();
        ApiRequest.addFeedback(activity, content, adviseResId, new ResponseCallback() {
            @Override
            public void onErrorResponse(ResponseBean response) {
                LoadingDialog.hideLoading();
            }

            @Override
            public void onSuccessResponse(Object data) {
                LoadingDialog.hideLoading();
                // Clearing the text fires the watcher, which disables the commit button before the
                // screen closes.
                contentEdit.setText(null);
                ToastUtils.show(AppContext.getString(R.string.feedback_commit_success));
                finish();
            }
        });
    }


    /**
     * Copies paths up to the first "" placeholder. Because the placeholder stays last, this copies
     * every selected image; for example, ["a", "b", ""] becomes ["a", "b"].
     */
    public final void uploadImages() {
        List<String> images = new ArrayList<>();
        for (String imagePath : imagePaths) {
            if ("".equals(imagePath)) {
                break;
            }
            images.add(imagePath);
        }
        ApiRequest.uploadFiles(activity, 2, 1, images, new ResponseCallback() {
            @Override
            public void onSuccessResponse(Object data) {
                // A null result ends the flow without sending feedback. Otherwise the response's
                // data field is cast to a String and used as the uploaded resource id.
                if (data == null) {
                    LoadingDialog.hideLoading();
                    return;
                }
                String resId = (String) ((AppResponseDto) data).data;
                sendFeedback(resId);
            }

            @Override
            public void onErrorResponse(ResponseBean response) {
                LoadingDialog.hideLoading();
            }
        });

    }


    public final void updateCommitEnabled() {
        commitButton.setEnabled(hasContent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent carries no image, so it is ignored.
        if (data == null) {
            return;
        }
        if (requestCode == 1003) {
            // Versions above Q take the callback-based scoped-path route. Q and earlier decode the
            // resolved real path directly.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                handleImageUriApi29(data);
            } else {
                handleImageUri(data);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_commit) {
            onCommitClicked();
        } else if (v.getId() == R.id.iv_back) {
            finish();
        }
    }


    public final void addImage(String fileName) {
        LogUtils.debug("BaseActivity", "addImage ----> " + fileName);
        // An empty name is skipped because "" marks the placeholder and would add a second add
        // tile.
        if (TextUtils.isEmpty(fileName)) {
            return;
        }
        // Inserting at the placeholder's index keeps it last; for example, ["a", ""] becomes ["a",
        // "new", ""].
        int index = imagePaths.indexOf("");
        imagePaths.add(index, fileName);
        LogUtils.debug("BaseActivity", "addImage ----> " + fileName);
        getImageAdapter().g().b(imagePaths);
    }

    /**
     * Opens this screen from any Context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FeedbackStarVillageActivity.class);
        context.startActivity(intent);
    }
}
