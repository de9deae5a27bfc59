package com.galtenor.kxqp.platform.parcel;

import android.os.Parcel;
import android.os.Parcelable;

final class TokenCreator implements Parcelable.Creator<Token> {
    @Override
    public Token createFromParcel(Parcel source) {
        // Reads one Token from the parcel. newArray gives an array of nulls.
        return new Token(source);
    }

    @Override
    public Token[] newArray(int size) {
        return new Token[size];
    }
}
