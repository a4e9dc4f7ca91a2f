/*
 * ButterKnife binding for LoginActivity. The two-argument constructor looks up eleven views by id
 * in the source view and gives each to the matching activity field, checking its class; unbind
 * undoes this by setting every field to null. The one-argument form uses the activity's decor view
 * as the source, so it only works once the layout has been set.
 */
package com.example.edz.xingqiurizhi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.edz.xingqiurizhi.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.login_phone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'login_phone'", EditText.class);
    target.login_pwd = Utils.findRequiredViewAsType(source, R.id.login_pwd, "field 'login_pwd'", EditText.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", Button.class);
    target.register_text = Utils.findRequiredViewAsType(source, R.id.register_text, "field 'register_text'", TextView.class);
    target.find_pwd = Utils.findRequiredViewAsType(source, R.id.find_pwd, "field 'find_pwd'", TextView.class);
    target.textview = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textview'", TextView.class);
    target.ib_txt_clear = Utils.findRequiredViewAsType(source, R.id.ib_txt_clear, "field 'ib_txt_clear'", ImageButton.class);
    target.rb_save_psw = Utils.findRequiredViewAsType(source, R.id.rb_save_psw, "field 'rb_save_psw'", CheckBox.class);
    target.rb_save_psw2 = Utils.findRequiredViewAsType(source, R.id.rb_save_psw2, "field 'rb_save_psw2'", CheckBox.class);
    target.a_login_pwdEyes = Utils.findRequiredViewAsType(source, R.id.a_login_pwdEyes, "field 'a_login_pwdEyes'", ImageView.class);
    target.textviewYinSi = Utils.findRequiredViewAsType(source, R.id.textviewYinSi, "field 'textviewYinSi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Each binding can be unbound only once: the target is set to null next, so a second call ends
    // up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set to null so that after unbind the activity no longer holds its views.
    target.login_phone = null;
    target.login_pwd = null;
    target.login = null;
    target.register_text = null;
    target.find_pwd = null;
    target.textview = null;
    target.ib_txt_clear = null;
    target.rb_save_psw = null;
    target.rb_save_psw2 = null;
    target.a_login_pwdEyes = null;
    target.textviewYinSi = null;
  }
}
