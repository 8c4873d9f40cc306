/*
 * Tracks playback of one video ad campaign for one ad unit. Player callbacks drive several
 * reports: a single impression, timed and bulk third-party pings, numbered playback-stage reports
 * through videocommon.d.b, and error forwarding to the listener. The flags a_4, b_3, c, d_2, e and
 * f are the shared state that keeps each report from repeating. a_4 splits the lifecycle into the
 * first play and the replays after the first completion. onPlayProgress does most of the work and
 * matches its count by equality against whole-second values, so a second the player skips also
 * skips any ping tied to it.
 */
package com.mintegral.msdk.videofeeds.c;

import android.content.Context;
import android.text.TextUtils;

import com.mintegral.msdk.base.b.i;
import com.mintegral.msdk.base.b.w;
import com.mintegral.msdk.base.common.d.a_2;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.base.entity.p;

import java.util.Iterator;
import java.util.Map;

public class a implements com.mintegral.msdk.playercommon.c {
    static final String g = "com.mintegral.msdk.videofeeds.c.a";
    private a_2 m;
    private d o;
    private CampaignEx j;
    /**
     * Set on the first onPlayCompleted and never cleared. From then on, progress ticks count as
     * replays, and no impression or timed pings fire.
     */
    private boolean a_4;
    /**
     * Guards the stage-1 report so that it is sent only once during the first play.
     */
    private boolean b_3;
    /**
     * Replay toggle: set when a replay tick sends stage 3, and cleared when the next completion
     * sends stage 4. Each replay cycle therefore reports 3 and 4 at most once.
     */
    private boolean c;
    /**
     * Limits onPlayError to forwarding only the first error to the listener.
     */
    private boolean d_2;
    /**
     * Maps a second mark to a URL, taken from the campaign. Entries are removed from this map as
     * they fire.
     */
    private Map<Integer, String> l;
    /**
     * Set once the impression and only-impression URLs have been fired.
     */
    private boolean e;
    /**
     * Set once the bulk ad URL list has been fired. That list is used only when the timed map is
     * null or empty.
     */
    private boolean f;
    Context i_2;
    private String k;
    private w n;
    private com.mintegral.msdk.videocommon.download.a h;

    public a() {
    }

    /**
     * m and n are created only when context is non-null. With a null context, the timed and bulk
     * pings are skipped because they check m, and error reports are skipped too.
     */
    public a(com.mintegral.msdk.videocommon.download.a downloader, Context context, CampaignEx campaign, String unitId, d listener) {
        this.h = downloader;
        this.i_2 = context;
        this.j = campaign;
        this.k = unitId;
        this.o = listener;
        if (context != null) {
            this.m = new a_2(context);
            n = w.a(i.a(context));
        }
        if (campaign != null) {
            this.l = campaign
                    .getAdvImpList();
        }

    }

    public final d a() {
        return this.o;
    }

    public void onPlayStarted(int total) {
        com.mintegral.msdk.base.utils.i.b(g, "onPlayStarted");
    }

    public void onPlaySetDataSourceError(String error) {
    }


    /**
     * The first completion sends stage 2. Later completions send stage 4 only if a replay tick has
     * set c since the last one. Example sequence: ticks send 1, completion sends 2, a replay tick
     * sends 3, completion sends 4, and the next replay tick sends 3 again.
     */
    public void onPlayCompleted() {
        com.mintegral.msdk.base.utils.i.b(g, "onPlayCompleted");
        if (!this.a_4) {
            com.mintegral.msdk.videocommon.d.b.a(this.i_2, this.j, 2, this.k);
            this.a_4 = true;
        } else if (this.c) {
            com.mintegral.msdk.videocommon.d.b.a(this.i_2, this.j, 4, this.k);
            this.c = false;
        }

    }

    /**
     * Only the first error reaches the listener, but logging, the downloader call and the report
     * run on every error.
     */
    public void onPlayError(String error) {
        if (this.o != null && !this.d_2) {
            this.o.a(error);
            this.d_2 = true;
        }


        com.mintegral.msdk.base.utils.i.b(g, "onPlayError errorStr:" + error);

        if (this.h != null) {
            this.h.a(true);
        }

        try {
            if (this.j != null && !TextUtils.isEmpty(error) && i_2 != null) {
                int network = com.mintegral.msdk.base.utils.d.o(i_2);
                // The report carries the notice URL, or the click URL when the notice URL is null,
                // along with the network type and a value derived from that type.
                p report = new p("2000024", network, this.j.getNoticeUrl() != null ? this.j.getNoticeUrl() : j.getClickURL(), error, com.mintegral.msdk.base.utils.d.a(i_2, network));
                if (n != null) {
                    n.a(report);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void onPlayProgressMS(int currentTime, int totalTime) {
        com.mintegral.msdk.base.utils.i.b(g, "onPlayProgressMS");
    }

    public void OnBufferingEnd() {
    }

    public void onPlayProgress(int count, int totalSeconds) {
        try {
            if (!this.a_4) {
                // Impression is tracked once, at the campaign's impression time or right away when none is set
                try {
                    if (!this.e && null != this.j) {
                        if (this.j.getTImp() != 0) {
                            // Fires when count reaches the smaller of the impression time and the
                            // video length. Example: a 5 s impression time on a 3 s video fires at
                            // count 3.
                            if (count == Math.min(this.j.getTImp(), totalSeconds)) {
                                this.a(this.j);
                                this.b(this.j);
                                if (null != this.o) {
                                    this.o.b();
                                }

                                this.e = true;
                            }
                        } else {
                            this.a(this.j);
                            this.b(this.j);
                            this.e = true;
                            if (null != this.o) {
                                this.o.b();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (this.j != null) {
                        if (this.l != null && this.l.size() > 0) {
                            Iterator<Map.Entry<Integer, String>> entries = this.l.entrySet().iterator();

                            while (entries.hasNext()) {
                                Map.Entry<Integer, String> keyAndValueEntry = entries.next();
                                Integer time = keyAndValueEntry.getKey();
                                String advImpUrl = keyAndValueEntry.getValue();
                                // Only entries with a non-empty URL and a non-null m fire and are
                                // removed. An entry with an empty URL stays in the map and is
                                // checked again on every tick.
                                if (count == time) {
                                    if (this.m != null && !TextUtils.isEmpty(advImpUrl)) {
                                        com.mintegral.msdk.click.a.a(this.i_2, this.j, this.k, advImpUrl, false, false);
                                        // Removing through the iterator avoids a
                                        // ConcurrentModificationException and keeps each timed URL
                                        // from firing twice.
                                        entries.remove();
                                    }
                                }
                            }
                        } else if (this.j.getAdUrlList() != null
                                && this.j.getAdUrlList().size() > 0
                                && !this.f) {
                            Iterator adUrls = this.j.getAdUrlList().iterator();

                            while (adUrls.hasNext()) {
                                String adUrl = (String) adUrls.next();

                                if (this.m != null && !TextUtils.isEmpty(adUrl)) {
                                    com.mintegral.msdk.click.a.a(this.i_2, this.j, this.k, adUrl, false, true);
                                }
                            }

                            this.f = true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            com.mintegral.msdk.base.utils.i.b(g, "onPlayStarted");
            // Before the first completion, stage 1 is sent once. After it, each replay sends stage
            // 3 once, until the next completion clears c.
            if (!this.a_4) {
                if (!this.b_3) {
                    com.mintegral.msdk.videocommon.d.b.a(this.i_2, this.j, 1, this.k);
                    this.b_3 = true;
                }
            } else if (!this.c) {
                com.mintegral.msdk.videocommon.d.b.a(this.i_2, this.j, 3, this.k);
                this.c = true;
            }

            if (this.h != null) {
                this.h.a(true);
            }

            com.mintegral.msdk.base.utils.i.b(g, "onPlayProgress timeCountDown:" + count);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Buffering start reaches the listener through the same a(String) callback as errors, with a
     * fixed message. It is not limited by d_2, so it can repeat.
     */
    public void OnBufferingStart(String message) {
        if (this.o != null) {
            this.o.a("player buffer timeout");
        }

        com.mintegral.msdk.base.utils.i.b(g, "onBufferTimeOut");
    }

    /**
     * Fires the impression URL of ad, then passes the unit id and the id of j to b.a.a when
     * b.a.b_3 is set and both ids are non-empty. In onPlayProgress, ad and j are the same object.
     * The database call on a new thread runs whether or not an impression URL exists, and its
     * failures are only logged.
     */
    private void a(final CampaignEx ad) {
        try {
            if (ad != null) {
                String impressionUrl = ad.getImpressionURL();
                if (!TextUtils.isEmpty(impressionUrl)) {
                    com.mintegral.msdk.click.a.a(this.i_2, ad, this.k, impressionUrl, false, true);
                    CampaignEx finalcampaign1 = this.j;

                    try {
                        if (com.mintegral.msdk.videofeeds.b.a.b_3 != null && finalcampaign1 != null && !TextUtils.isEmpty(this.k) && finalcampaign1 != null && !TextUtils.isEmpty(finalcampaign1.getId())) {
                            com.mintegral.msdk.videofeeds.b.a.a(this.k, finalcampaign1.getId());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (ad != null) {
                    (new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (i_2 != null) {
                                    com.mintegral.msdk.base.b.m.a(i.a(i_2)).b(ad.getId());
                                }
                            } catch (Exception e) {
                                com.mintegral.msdk.base.utils.i.d(g, "campain can't insert db");
                            }

                        }
                    })).start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stamps the current time in the shared map b.a.e, keyed by the only-impression URL, and then
     * fires that URL. When the map is null, nothing fires.
     */
    private void b(CampaignEx ad) {
        try {
            if (ad != null) {
                String onlyImpressionUrl = ad.getOnlyImpressionURL();
                if (!TextUtils.isEmpty(onlyImpressionUrl)) {
                    if (null != com.mintegral.msdk.videofeeds.b.a.e) {
                        com.mintegral.msdk.videofeeds.b.a.e.put(ad.getOnlyImpressionURL(), System.currentTimeMillis());
                        com.mintegral.msdk.click.a.a(this.i_2, ad, this.k, ad.getOnlyImpressionURL(), false, true);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
