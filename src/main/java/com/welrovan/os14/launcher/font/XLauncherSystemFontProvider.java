/*
 * Supplies the launcher's scanned fonts to the theme font layer. systemFonts reads the UserFonts
 * list and converts each SelfFontBean to a FontEntry. It drops repeats of the same name and style,
 * and returns an empty list when there are no fonts or anything throws. ensureScanned works in
 * coroutine suspend style. If UserFontsTable has at least one row it returns true at once.
 * Otherwise it starts a full package scan and suspends until a main-thread handler reports
 * completion, stopping the scan if the caller is cancelled.
 */
package com.welrovan.os14.launcher.font;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.data.SelfFontBean;
import com.welrovan.os14.launcher.data.UserFonts;
import com.welrovan.os14.launcher.gmail.GmailContract$Labels;
import com.welrovan.theme.font.SystemFontProvider;
import com.welrovan.theme.font.model.FontEntry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;
import unnamed.CollectionUtils;
import unnamed.FontDatabaseHelper;

/**
 * 把 App 侧的字体扫描结果（UserFonts 单例 + SQLite UserFontsTable）只读地提供出去。
 */
public final class XLauncherSystemFontProvider implements SystemFontProvider {
    private final Launcher context;

    public XLauncherSystemFontProvider(Launcher context) {
        this.context = context;
    }

    @Override
    public final List<FontEntry> systemFonts() {
        EmptyList empty = EmptyList.INSTANCE;
        try {
            // The returned instance is discarded. The list itself comes from the static
            // getFontArrayList call below.
            UserFonts.GetInstance();
            ArrayList fontArrayList = UserFonts.getFontArrayList(context);
            if (fontArrayList.isEmpty()) {
                return empty;
            }
            // Pre-sizes the converted list from the source list's size.
            ArrayList<FontEntry> entries = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(fontArrayList));
            for (SelfFontBean bean : (ArrayList<SelfFontBean>) fontArrayList) {
                entries.add(GmailContract$Labels._access$toFontEntry(bean));
            }
            // 按 字体名 + style 去重，保持首次出现顺序。
            HashSet<Pair> seen = new HashSet<>();
            ArrayList<FontEntry> distinct = new ArrayList<>();
            for (FontEntry entry : entries) {
                // Pair compares both parts. For example, with entries (A, Bold), (A, Bold), (A,
                // Regular), the second is dropped and the third kept, in original order.
                if (seen.add(new Pair(entry.getFontName(), entry.getStyle()))) {
                    distinct.add(entry);
                }
            }
            return distinct;
        } catch (Exception e) {
            e.getMessage();
            return empty;
        }
    }

    // 库里已有字体行则立即返回；否则跑 Launcher 既有的全量扫描，扫完再返回。
    // 只查一行判断是否存在，避免整表 COUNT。
    @Override
    public final Object ensureScanned(Continuation<? super Boolean> continuation) {
        Context context = this.context;
        boolean hasRows = false;
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            // An SQLiteException leaves hasRows false, so a failed check falls through to a full
            // scan instead of failing the call.
            db = new FontDatabaseHelper(context).getReadableDatabase();
            cursor = db.query(
                    "UserFontsTable",
                    new String[]{"_id"},
                    null, null, null, null, null,
                    "1");
            if (cursor != null && cursor.getCount() > 0) {
                hasRows = true;
            }
        } catch (SQLiteException e) {
            e.getMessage();
        } finally {
            // The cursor is closed before its database, and each only if it was opened.
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }

        if (hasRows) {
            return Boolean.TRUE;
        }
        // Wraps the caller's continuation so the handler can resume it later. cont.getResult below
        // either yields an already delivered value or the suspension marker, which makes the
        // caller wait.
        CancellableContinuationImpl cont = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cont.initCancellability();
        UserFonts fonts = UserFonts.GetInstance();
        Looper mainLooper = context.getMainLooper();
        // The handler runs on the main looper, so completion resumes the coroutine from a
        // main-thread message. Messages with other arg1 values are ignored.
        fonts.ScanAvailablePkg(context, new Handler(mainLooper) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // arg1 为 3 表示扫描完成。
                if (msg.arg1 == 3 && cont.isActive()) {
                    cont.resumeWith(Boolean.TRUE);
                }
            }
        });
        // Registered after the scan starts. On cancellation the scan is stopped, and isActive is
        // then false, so later handler messages do nothing.
        cont.invokeOnCancellation((Function1) cause -> {
            fonts.StopScaning();
            return Unit.INSTANCE;
        });
        // Returns true directly only if completion already arrived. Otherwise the caller stays
        // suspended until resumeWith.
        return cont.getResult();
    }
}
