// Library code that R8 merged into push.DispatchTask: the deferred deep link answer of Google
// Analytics for Firebase (taskType 1) and AppMeasurementService's upload completion (any other
// taskType), written against the measurement service's obfuscated internals, which no package
// serves. It is kept here, out of the build; the push code creates only session tasks (taskType 0).
// Formerly the rest of the switch in DispatchTask.run():
            case 1:
                /**
                 * For taskType 1 the payload is read as the upload context, and this task's code,
                 * extra and data hold the HTTP status, any IOException and the response body.
                 */
                RequestCallback uploadContext = (RequestCallback) this.payload;
                i0_2 googleService = ((X_2) uploadContext.target).b;
                com.google.android.gms.measurement.internal.e_2 eventLogger = googleService.g;
                int responseCode = this.code;
                IOException exception = (IOException) this.extra;
                H_2 logger = googleService.i;
                /**
                 * Only a 200, 204 or 304 status with no exception counts as an answer; a 500, or a
                 * 200 that came with an IOException, falls to the final else and is logged with
                 * both values.
                 */
                if ((responseCode == 200 || responseCode == 204 || responseCode == 304) && exception == null) {
                    Q_2 prefs = googleService.h;
                    i0_2.e(prefs);
                    prefs.v.a(true);
                    byte[] responseBody = (byte[]) this.data;
                    // A null or zero-length body is logged as an empty response; otherwise the
                    // bytes are decoded with the platform's default charset and parsed as JSON.
                    if (responseBody != null && responseBody.length != 0) {
                        try {
                            String json = new String(responseBody);
                            JSONObject deferredDeepLinkData = new JSONObject(json);
                            // Every field is read with a default, so a body without "deeplink" is
                            // logged as empty and nothing further happens.
                            String deeplink = deferredDeepLinkData.optString("deeplink", "");
                            if (TextUtils.isEmpty(deeplink)) {
                                i0_2.g(logger);
                                logger.n.g("Deferred Deep Link is empty.");
                            } else {
                                String gclid = deferredDeepLinkData.optString("gclid", "");
                                String gbraid = deferredDeepLinkData.optString("gbraid", "");
                                String gadSource = deferredDeepLinkData.optString("gad_source", "");
                                // A missing timestamp reads as 0.0 and is passed on as the tap
                                // time.
                                double tapTimeMillis = deferredDeepLinkData.optDouble("timestamp", 0.0D);
                                Bundle paramsBundle = new Bundle();
                                W3_2.a();
                                // Both branches pass the link to x0 and return, logging the click
                                // ids, when it answers false; only the branch taken when C answers
                                // true also copies a non-empty gbraid and gad_source into the
                                // bundle.
                                if (eventLogger.C(null, w.R0)) {
                                    B1_2 firebaseUtils = googleService.l;
                                    i0_2.e(firebaseUtils);
                                    if (firebaseUtils.x0(deeplink)) {
                                        if (!TextUtils.isEmpty(gbraid)) {
                                            paramsBundle.putString("gbraid", gbraid);
                                        }
                                        if (!TextUtils.isEmpty(gadSource)) {
                                            paramsBundle.putString("gad_source", gadSource);
                                        }
                                    } else {
                                        i0_2.g(logger);
                                        logger.j.i("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deeplink);
                                        return;
                                    }
                                } else {
                                    B1_2 firebaseUtils = googleService.l;
                                    i0_2.e(firebaseUtils);
                                    if (!firebaseUtils.x0(deeplink)) {
                                        i0_2.g(logger);
                                        logger.j.h("Deferred Deep Link validation failed. gclid, deep link", gclid, deeplink);
                                        return;
                                    }
                                }
                                W3_2.a();
                                eventLogger.C(null, w.R0);
                                // gclid is put even when it is empty, and _cis is set to "ddp",
                                // before the bundle is handed on together with "auto" and "_cmp".
                                paramsBundle.putString("gclid", gclid);
                                paramsBundle.putString("_cis", "ddp");
                                googleService.p.U("auto", "_cmp", paramsBundle);
                                B1_2 firebaseUtils = googleService.l;
                                i0_2.e(firebaseUtils);
                                if (!TextUtils.isEmpty(deeplink)) {
                                    B1_2 firebaseUtilsDeepLink = firebaseUtils;
                                    // The broadcast is sent only when Z answers true for the link
                                    // and its tap time; the intent carries no extras.
                                    if (firebaseUtilsDeepLink.Z(deeplink, tapTimeMillis)) {
                                        Intent deepLinkIntent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                                        ((i0_2) firebaseUtilsDeepLink.b).a.sendBroadcast(deepLinkIntent);
                                    }
                                }
                            }
                        } catch (JSONException exceptionParse) {
                            // A body that is not valid JSON is only logged with its exception: no
                            // bundle is handed on and no broadcast is sent.
                            i0_2.g(logger);
                            logger.g.f(exceptionParse, "Failed to parse the Deferred Deep Link response. exception");
                        }
                    } else {
                        i0_2.g(logger);
                        logger.n.g("Deferred Deep Link response empty.");
                    }
                } else {
                    i0_2.g(logger);
                    Exception e = exception;
                    Integer respCode = responseCode;
                    logger.j.h("Network Request for Deferred Deep Link failed. response, exception", respCode, e);
                }
                /**
                 * Without this break, case 1 would fall through into the default branch.
                 */
                break;
            default:
                /**
                 * Any taskType other than 1 reads the payload as a different upload context, whose
                 * service is given this task's code as its start id.
                 */
                com.google.android.gms.measurement.internal.f_2 http_uploadContext = (com.google.android.gms.measurement.internal.f_2) this.payload;
                f1_2 service = (f1_2) (Service) http_uploadContext.b;
                /**
                 * Only when d answers true for that code is the completion logged and the Intent
                 * held in data passed to a; otherwise nothing happens.
                 */
                if (service.d(this.code)) {
                    ((H_2) this.extra).o.f(this.code, "Local AppMeasurementService processed last upload request. StartId");
                    http_uploadContext.i().o.g("Completed wakeful intent.");
                    service.a((Intent) this.data);
                }

                break;
