/*
 * Handles a tap on the update card: the status text gives way to a progress bar, two Firestore
 * reads are started, and five seconds later the outcome is reported. One read targets a document
 * under the "setting" collection at a path from a string resource; the other reads the collection
 * named by another resource, ordered by "id" ascending. Their results go to RemoteConfigListener
 * and DocumentSyncListener through the executor in c.c.b.b.m.k.a. The report does not wait on
 * either read: it checks the fragment's hasNewTitles at the five-second mark, then either resets
 * the flag or makes the card unclickable.
 */
package app.story.view;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import c.c.b.b.m.d0;
import c.c.d.r.o;
import c.c.d.r.p;
import c.c.d.r.q;
import c.c.d.r.u;
import c.c.d.r.x.g0;
import c.c.d.r.x.k0;
import c.c.d.r.x.l0;
import c.c.d.r.x.m0;
import c.c.d.r.x.r;
import c.c.d.r.x.x;
import c.c.d.r.x.z;
import c.c.d.r.z.n;
import app.dialogs.UpdateToast;

import com.google.firebase.firestore.FirebaseFirestore;
import com.melvetor.noveleight.R;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class TitleUpdateClickListener implements View.OnClickListener {
    /**
     * Views handed in by the fragment; the delayed report toggles statusText and progressBar and
     * may disable updateCard.
     */
    public final TextView statusText;
    public final TitleListFragment fragment;
    public final ProgressBar progressBar;
    public final CardView updateCard;


    public TitleUpdateClickListener(TitleListFragment fragment, TextView statusText, ProgressBar progressBar, CardView updateCard) {
        this.statusText = statusText;
        this.fragment = fragment;
        this.progressBar = progressBar;
        this.updateCard = updateCard;
    }

    @Override
    public void onClick(View v) {
        // These stay swapped until the delayed report below swaps them back.
        statusText.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);

        // Fetch the settings document once and hand the result to RemoteConfigListener
        FirebaseFirestore firestore = FirebaseFirestore.b();
        String settingsPath = fragment.C(R.string.fireBasePathSett);
        q settingsCollection = firestore.a("setting");
        // A null settings path is rejected before it is split into segments.
        c.c.b.c.a_2.y(settingsPath, "Provided document path must not be null.");
        n collectionPath = settingsCollection.a.e;
        c.c.d.r.z.a_2 documentSegments = n.G(settingsPath);
        // The full path keeps the collection's segments first and appends those parsed from the
        // settings path.
        ArrayList segments = new ArrayList<>(collectionPath.b);
        segments.addAll(documentSegments.b);
        n documentPath = (n) collectionPath.n(segments);
        FirebaseFirestore settingsFirestore = settingsCollection.b;
        // A document needs an even segment count: with "setting" as one segment, a settings path
        // parsing to one segment gives two and passes, one parsing to two gives three and throws.
        if (documentPath.C() % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but "
                    + documentPath.k() + " has " + documentPath.C());
        }
        c.c.d.r.z.g_2 documentKey = new c.c.d.r.z.g_2(documentPath);
        c.c.d.r.e_2 documentReference = new c.c.d.r.e_2(documentKey, settingsFirestore);
        u source = u.DEFAULT;
        c.c.b.b.m.j documentTaskSource = new c.c.b.b.m.j<>();
        c.c.b.b.m.j documentRegistrationSource = new c.c.b.b.m.j<>();
        r.a_2 documentOptions = new r.a_2();
        documentOptions.a = true;
        documentOptions.b = true;
        documentOptions.c = true;
        Executor directExecutor = c.c.d.r.c0.l.b;
        // Two completion sources are used: the task of documentTaskSource is what the settings
        // listener waits on, and documentRegistrationSource later receives the registration built
        // below.
        c.c.d.r.c_2 documentListener = new c.c.d.r.c_2(documentTaskSource, documentRegistrationSource, source);
        c.c.d.r.d_2 documentEventListener = new c.c.d.r.d_2(documentReference, documentListener);
        c.c.d.r.x.l asyncDocumentListener = new c.c.d.r.x.l<>(directExecutor, documentEventListener);
        l0 documentQuery = l0.a(documentReference.a.b);
        z documentClient = documentReference.b.g;
        documentClient.b();
        m0 documentQueryListener = new m0(documentQuery, documentOptions, asyncDocumentListener);
        c.c.d.r.c0.d_2 documentQueue = documentClient.c_4;
        x documentListenTask = new x(documentClient, documentQueryListener);
        // Listening starts by queuing a task on the client's queue, after documentClient.b() has
        // been called.
        documentQueue.a(new c.c.d.r.c0.b_2(documentListenTask));
        z documentStopClient = documentReference.b.g;
        g0 documentRegistration = new g0(documentStopClient, documentQueryListener, asyncDocumentListener);
        c.c.b.c.a_2.i(null, documentRegistration);
        documentRegistrationSource.a.o(documentRegistration);
        d0 documentTask = documentTaskSource.a;
        RemoteConfigListener settingsListener = new RemoteConfigListener(fragment);
        Executor mainExecutor = c.c.b.b.m.k.a;
        // Nothing blocks on this task; onClick goes straight on to the titles query.
        documentTask.b(mainExecutor, settingsListener);

        // Fetch the titles ordered by "id" once and hand the result to DocumentSyncListener
        q titlesCollection = FirebaseFirestore.b().a(fragment.C(R.string.fireBasePathDb));
        c.c.d.r.h idField = c.c.d.r.h.a("id");
        c.c.b.c.a_2.y(idField, "Provided field path must not be null.");
        c.c.d.r.z.j idPath = idField.a;
        l0 titlesQuery = titlesCollection.a;
        // The new ordering must come before any start or end bound, so a query that already has
        // either bound is refused.
        if (titlesQuery.i != null) {
            throw new IllegalArgumentException("Invalid query. You must not call Query.startAt() or Query.startAfter() before calling Query.orderBy().");
        }
        if (titlesQuery.j_2 != null) {
            throw new IllegalArgumentException("Invalid query. You must not call Query.endAt() or Query.endBefore() before calling Query.orderBy().");
        }
        c.c.d.r.z.j inequalityField = titlesQuery.g();
        // An existing inequality filter on a field other than "id" makes "id" an invalid first
        // ordering, checked only when the query's c() is null.
        if (titlesCollection.a.c() == null && inequalityField != null && !idPath.equals(inequalityField)) {
            String inequalityName = inequalityField.k();
            String message = String.format("Invalid query. You have an inequality where filter (whereLessThan(), whereGreaterThan(), etc.) on field '%s' and so you must also have '%s' as your first orderBy() field, but your first orderBy() is currently on field '%s' instead.",
                    inequalityName, inequalityName, idPath.k());
            throw new IllegalArgumentException(message);
        }
        k0.a_2 ascending = k0.a_2.ASCENDING;
        l0 baseQuery = titlesCollection.a;
        k0 orderById = new k0(ascending, idPath);
        c.c.d.r.c0.a_2.c(!baseQuery.i(), "No ordering is allowed for document query");
        // When no ordering exists yet, the new one must also match the first inequality field.
        if (baseQuery.a.isEmpty()) {
            c.c.d.r.z.a_2 firstInequality = baseQuery.g();
            if (firstInequality != null && !firstInequality.equals(orderById.b)) {
                c.c.d.r.c0.a_2.a("First orderBy must match inequality field");
                throw null;
            }
        }
        // Earlier orderings are copied and "id" ascending is appended last, so they keep priority;
        // the query's other fields carry over unchanged.
        ArrayList orderBys = new ArrayList<>(baseQuery.a);
        orderBys.add(orderById);
        l0 orderedQuery = new l0(baseQuery.e, baseQuery.f, baseQuery.d, orderBys, baseQuery.g, baseQuery.h, baseQuery.i, baseQuery.j_2);
        FirebaseFirestore titlesFirestore = titlesCollection.b;
        q orderedTitles = new q(orderedQuery, titlesFirestore);
        orderedTitles.a();
        c.c.b.b.m.j queryTaskSource = new c.c.b.b.m.j<>();
        c.c.b.b.m.j queryRegistrationSource = new c.c.b.b.m.j<>();
        r.a_2 queryOptions = new r.a_2();
        queryOptions.a = true;
        queryOptions.b = true;
        queryOptions.c = true;
        o queryListener = new o(queryTaskSource, queryRegistrationSource, source);
        orderedTitles.a();
        p queryEventListener = new p(orderedTitles, queryListener);
        c.c.d.r.x.l asyncQueryListener = new c.c.d.r.x.l<>(directExecutor, queryEventListener);
        z queryClient = orderedTitles.b.g;
        l0 listenQuery = orderedTitles.a;
        queryClient.b();
        m0 queryListenerRegistration = new m0(listenQuery, queryOptions, asyncQueryListener);
        c.c.d.r.c0.d_2 queryQueue = queryClient.c_4;
        x queryListenTask = new x(queryClient, queryListenerRegistration);
        queryQueue.a(new c.c.d.r.c0.b_2(queryListenTask));
        z queryStopClient = orderedTitles.b.g;
        g0 queryRegistration = new g0(queryStopClient, queryListenerRegistration, asyncQueryListener);
        c.c.b.c.a_2.i(null, queryRegistration);
        queryRegistrationSource.a.o(queryRegistration);
        d0 queryTask = queryTaskSource.a;
        DocumentSyncListener titlesListener = new DocumentSyncListener(fragment);
        queryTask.b(mainExecutor, titlesListener);

        Looper mainLooper = Looper.getMainLooper();
        // After a fixed 5000 ms, not when either read completes, the outcome is taken from
        // hasNewTitles as it stands at that moment.
        new Handler(mainLooper).postDelayed(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.INVISIBLE);
                statusText.setVisibility(View.VISIBLE);
                if (fragment.hasNewTitles){
                    statusText.setText("تم اضافة الفصول الجديدة (:");
                    UpdateToast toast = new UpdateToast(fragment.k(), Toast.LENGTH_LONG, 2);
                    toast.show();
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {

                        }
                    }, 3000);
                    // Cleared so the next tap starts from no new titles; the card stays clickable
                    // in this branch.
                    fragment.hasNewTitles = false;
                }else {
                    statusText.setText("عذرا , لا يوجد فصول جديدة حاليا");
                    UpdateToast toast = new UpdateToast(fragment.k(), Toast.LENGTH_LONG, 3);
                    toast.show();
                    // With nothing new, the card stops taking taps, so no further fetch can start
                    // from it.
                    updateCard.setClickable(false);

                }
            }
        }, 5000);

    }
}
