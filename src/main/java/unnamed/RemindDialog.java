/*
 * Simple message dialog. The constructor inflates the layout, shows the given text and wires the
 * OK button to dismiss the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

public final class RemindDialog extends Dialog implements View.OnClickListener {
   public RemindDialog(Context context, String content) {
      super(context, StyleIds.Picture_Theme_Dialog);
      this.setContentView(ViewStrings.ps_remind_dialog);
      TextView okButton = (TextView)this.findViewById(ResourceIds6.btnOk);
      TextView contentView = (TextView)this.findViewById(ResourceIds6.tv_content);
      contentView.setText(content);
      okButton.setOnClickListener(this);
      WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
      // -2 is WRAP_CONTENT and gravity 17 is Gravity.CENTER, so the dialog sizes to its content
      // and sits centred.
      attributes.width = -2;
      attributes.height = -2;
      attributes.gravity = 17;
      this.getWindow().setWindowAnimations(StyleIds.PictureThemeDialogWindowStyle);
      // The modified attributes take effect only once written back with setAttributes.
      this.getWindow().setAttributes(attributes);
   }

   @Override
   public final void onClick(View view) {
      if (view.getId() == ResourceIds6.btnOk) {
         this.dismiss();
      }

   }
}
