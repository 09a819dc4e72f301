/*
 * Rebuilds a zat from a parcel whose fields 1 to 4 carry two ints, an Account and a
 * GoogleSignInAccount.
 */
package app.ui;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zat;

public final class SignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int iValidateObjectHeader = SafeParcelReader.u(parcel);
        Account account = null;
        GoogleSignInAccount googleSignInAccount = null;
        // Fields that are missing keep these defaults: 0 for the ints and null for the objects.
        // For example, a parcel with only field 2 yields zat(0, account, 0, null).
        int firstInt = 0;
        int secondInt = 0;
        // Fields may arrive in any order or repeat; the last value read for a number wins, and
        // unknown numbers go to t.
        while (parcel.dataPosition() < iValidateObjectHeader) {
            int iReadHeader = SafeParcelReader.n(parcel);
            switch (SafeParcelReader.i(iReadHeader)) {
                case 1:
                    firstInt = SafeParcelReader.p(parcel, iReadHeader);
                    break;
                case 2:
                    account = (Account) SafeParcelReader.c(parcel, iReadHeader, Account.CREATOR);
                    break;
                case 3:
                    secondInt = SafeParcelReader.p(parcel, iReadHeader);
                    break;
                case 4:
                    googleSignInAccount = (GoogleSignInAccount) SafeParcelReader.c(parcel, iReadHeader, GoogleSignInAccount.CREATOR);
                    break;
                default:
                    SafeParcelReader.t(parcel, iReadHeader);
                    break;
            }
        }
        SafeParcelReader.h(parcel, iValidateObjectHeader);
        // Arguments are passed in field order: 1, 2, 3, 4.
        return new zat(firstInt, account, secondInt, googleSignInAccount);
    }

    @Override
    public final Object[] newArray(int i) {
        // The array is typed as zat to match what createFromParcel returns.
        return new zat[i];
    }
}
