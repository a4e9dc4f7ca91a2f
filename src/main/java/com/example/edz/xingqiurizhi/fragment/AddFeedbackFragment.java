/*
 * Sends one feedback entry to the payment gateway. onViewCreated wires the submit button to
 * onClick, which trims both fields, rejects an empty one with a toast and passes the rest to
 * submit. submit builds the string-keyed 0700 message, signs it with a MAC and posts it through
 * NetUtils. The callback's loading step disables the button, and the reply and error steps enable
 * it again, so the button stays disabled until an answer arrives.
 */
package com.example.edz.xingqiurizhi.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.aplication.MyApplication;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfoUtil;
import com.example.edz.xingqiurizhi.net.Constant;
import com.example.edz.xingqiurizhi.utils.LogUtil;
import com.example.edz.xingqiurizhi.utils.NetUtils;
import com.example.edz.xingqiurizhi.utils.ViewUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加意见反馈: the core request, a text box and a submit button. They go to the gateway as code
 * 690072, fields 44 and 43; the records tab lists them afterwards with the request as the title.
 */
public class AddFeedbackFragment extends Fragment implements View.OnClickListener {
    EditText et_feedback_title;
    EditText et_feedback_content;
    Button bt_feedback_submit;
    private View mView;
    /**
     * Taken in onCreate, when the fragment is already attached, and used for toasts, storage reads
     * and the request.
     */
    private Activity context;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this.getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The first inflated view is kept and returned on later calls, so typed text survives a
        // view rebuild.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_add_feedback, container, false);
        }
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        et_feedback_title = view.findViewById(R.id.et_feedback_title);
        et_feedback_content = view.findViewById(R.id.et_feedback_content);
        bt_feedback_submit = view.findViewById(R.id.bt_feedback_submit);
        bt_feedback_submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Trimming makes input of only spaces count as empty.
        String title = et_feedback_title.getText().toString().trim();
        String content = et_feedback_content.getText().toString().trim();
        // The request is checked before the content, so at most one toast shows per click.
        if (TextUtils.isEmpty(title)) {
            ViewUtils.makeToast(context, "请输入核心诉求", 1000);
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ViewUtils.makeToast(context, "请输入反馈内容", 1000);
            return;
        }
        submit(title, content);
    }

    void submit(String title, String content) {
        String url = "http://api.example:6442/posp-proxy/request.app?";
        HashMap<String, String> map = new HashMap<>();
        map.put("0", "0700");
        map.put("3", "690072");
        // A missing customerNum comes back as the empty string and is sent as such.
        map.put("42", StorageCustomerInfoUtil.getInfo("customerNum", context));
        map.put("43", content);
        map.put("44", title);
        map.put("59", Constant.VERSION);
        // The MAC covers every field put so far, ordered by number: 0700, 690072, customerNum,
        // content, title and VERSION concatenated; field 64 goes in afterwards and so is not part
        // of its own input.
        map.put("64", Constant.getMacDatabyString(map));
        NetUtils.sendStringRequest_Post(context, url, map, "AddFeedbackFragment", new NetUtils.RequestCallBack() {
            @Override
            public void successful(String t) {
                bt_feedback_submit.setEnabled(true);
                LogUtil.syso("content==" + t);
                try {
                    // Field 39 is the reply code; a reply without it throws JSONException and
                    // shows the server error toast.
                    String code = new JSONObject(t).getString("39");
                    if ("00".equals(code)) {
                        ViewUtils.makeToast(context, "提交成功", 1500);
                        et_feedback_title.setText("");
                        et_feedback_content.setText("");
                    } else {
                        String hint = MyApplication.getErrorHint(code);
                        // A code with no known hint is shown as the raw code.
                        ViewUtils.makeToast(context, TextUtils.isEmpty(hint) ? code : hint, 1500);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ViewUtils.makeToast(context, context.getString(R.string.server_error), 1500);
                }
            }

            @Override
            public void loading() {
                // One submission at a time.
                bt_feedback_submit.setEnabled(false);
            }

            @Override
            public void errored(String error) {
                bt_feedback_submit.setEnabled(true);
                ViewUtils.makeToast(context, context.getString(R.string.server_error), 1500);
            }
        });
    }
}
