/*
 * Two void callbacks, one per dialog button; PracticeGrammar implements it and passes it to
 * ConfirmationDialog.
 */
package com.zenromex.interfaces;

public interface MyConfirmationOnClickListener {
            public abstract void onOKButtonClick();
            public abstract void onCancelButtonClick();
}
