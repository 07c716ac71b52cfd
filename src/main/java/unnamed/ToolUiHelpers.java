/*
 * Groups Compose helpers for tool-call activity with two utilities that are independent of the UI.
 * Ten icon lambdas are built once in the static initializer and shared by every caller. Both
 * renderers follow the same composer sequence: open a restart group, fold each argument's change
 * state into the flags, run the body or skip to the group end, then close the group and attach a
 * restart block built from the original arguments. renderWebSearchResults parses a tool call's
 * output into SearchResults, caches it in the composer's remembered slot and draws a surface
 * around it. renderToolIcon picks an icon source.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonArray;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Compose helpers that render tool-call activity items. A tool call's row (renderToolItem), a labelled
 * section of its detail (renderKeyValue) and the conversion of a progress update into a displayable item
 * (toToolItem, resolveDisplayText) moved unchanged to ToolCallsKt.
 */
public abstract
class ToolUiHelpers {
	/**
	 * Each icon pairs a fixed int key with a content object selected by a byte kind from
	 * ConnectionStateContent or SetupDialogContent. All ten are created in the static block below
	 * when the class loads.
	 */
	public static final ComposableLambdaImpl toolItemIcon;
	public static final ComposableLambdaImpl globeIcon;
	public static final ComposableLambdaImpl terminalIcon;
	public static final ComposableLambdaImpl fileIcon;
	public static final ComposableLambdaImpl editIcon;
	public static final ComposableLambdaImpl folderIcon;
	public static final ComposableLambdaImpl toolIcon;
	public static final ComposableLambdaImpl imageIcon;
	public static final ComposableLambdaImpl codeIcon;
	public static final ComposableLambdaImpl lockIcon;

	static
	{
		toolItemIcon = new ComposableLambdaImpl(-451710745, false, new ConnectionStateContent((byte) 22));
		globeIcon = new ComposableLambdaImpl(248296076, false, new ConnectionStateContent((byte) 23));
		terminalIcon = new ComposableLambdaImpl(160013403, false, new SetupDialogContent((byte) 17));
		fileIcon = new ComposableLambdaImpl(152014429, false, new SetupDialogContent((byte) 18));
		editIcon = new ComposableLambdaImpl(-155297822, false, new ConnectionStateContent((byte) 24));
		folderIcon = new ComposableLambdaImpl(-725707544, false, new SetupDialogContent((byte) 19));
		toolIcon = new ComposableLambdaImpl(1638757926, false, new SetupDialogContent((byte) 20));
		imageIcon = new ComposableLambdaImpl(440863937, false, new ConnectionStateContent((byte) 25));
		codeIcon = new ComposableLambdaImpl(1623096672, false, new ConnectionStateContent((byte) 26));
		lockIcon = new ComposableLambdaImpl(2029835674, false, new SetupDialogContent((byte) 21));
	}

	/**
	 * Shows the result of a web-search tool call as a clickable surface. The parsed SearchResults
	 * is null unless all of these hold: the call's kind is WebSearch, the output text is a JSON
	 * object whose kind field is "results", and it yields either a non-empty query or at least one
	 * usable result.
	 */
	public static void renderWebSearchResults(final ToolActivityDetail toolCall, final ActionCallback onClick, final Composer composer, final int n) {
		final String detailText = toolCall.detailText;
		final String output = toolCall.output;
		final String rawOutput = toolCall.rawOutput;
		composer.startRestartGroup(1968414685);
		// Flag 4 marks toolCall as changed and 2 as unchanged; onClick contributes only what the
		// caller passed in n. The second shouldExecute argument is false only when n2 & 0x13
		// equals 0x12. For example, n = 0x10 with an unchanged toolCall gives 0x12.
		final int n2 = n | (composer.changed(toolCall) ? 4 : 2);
		if (composer.shouldExecute(n2 & 0x1, (n2 & 0x13) != 0x12)) {
			final SizeInfo sizeInfo = (SizeInfo) composer.consume(LocalProvider.sizeLocal);
			// Parsing is redone only when one of the four inputs it reads has changed, or when
			// nothing has been remembered yet (the empty sentinel). Otherwise the cached value,
			// which may be null, is reused.
			final boolean b = composer.changed(toolCall.key) | composer.changed(rawOutput) | composer.changed(output) | composer.changed(detailText);
			Object rememberedValue = composer.rememberedValue();
			if (b || rememberedValue == ComposerKeys.empty) {
				final IconKind kind = toolCall.kind;
				final IconKind webSearch = IconKind.WebSearch;
				Long value4 = null;
				// Cleared so that every path that never builds SearchResults stores null rather
				// than the previously remembered value.
				rememberedValue = null;
				if (kind == webSearch) {
					String s;
					// rawOutput takes precedence over output when both are present.
					if (rawOutput == null) {
						s = output;
					}
					else {
						s = rawOutput;
					}
					final LinkedTaskState json = WebSearchContent.json;
					if (s != null) {
						String text = TextUtil.trim(s).toString();
						if (text != null) {
							// Whitespace-only output becomes null and produces no results.
							if (text.length() <= 0) {
								text = null;
							}
							if (text != null) {
								final JsonObject map = WebSearchContent.parseJsonObject(text);
								if (map != null && Objects2.equal(WebSearchContent.getStringField(map, "kind"), "results")) {
									final Object value = map.get("results");
									Iterable jsonArray;
									if (value instanceof JsonArray) {
										jsonArray = (JsonArray) value;
									}
									else {
										jsonArray = null;
									}
									final Iterable list = jsonArray == null ? EmptyList.INSTANCE : jsonArray;
									final ArrayList<SearchResultItem> list2 = new ArrayList<>();
									for (final JsonElement next : (Iterable<JsonElement>) list) {
										JsonObject jsonObject2;
										if (next instanceof JsonObject) {
											jsonObject2 = (JsonObject) next;
										}
										else {
											jsonObject2 = null;
										}
										SearchResultItem searchResultItem;
										if (jsonObject2 != null) {
											String s7 = WebSearchContent.getStringField(jsonObject2, "url");
											if (s7 != null) {
												// only absolute http(s) links are shown
												if (!StringExt.startsWith(s7, "https://", false) && !StringExt.startsWith(s7, "http://", false)) {
													s7 = null;
												}
												if (s7 != null) {
													// The title has external markers stripped and
													// whitespace collapsed. A blank title falls back to
													// the text after the url's last slash, so a url
													// ending in /docs/page is shown as page.
													String s8 = WebSearchContent.collapseWhitespace(WebSearchContent.stripExternalMarkers(WebSearchContent.getStringField(jsonObject2, "title")));
													if (TextUtil.isBlank(s8)) {
														s8 = TextUtil.substringAfterLast(s7, '/', s7);
													}
													searchResultItem = new SearchResultItem(s8, s7, WebSearchContent.collapseWhitespace(WebSearchContent.stripExternalMarkers(WebSearchContent.getStringField(jsonObject2, "snippet"))));
												}
												else {
													searchResultItem = null;
												}
											}
											else {
												searchResultItem = null;
											}
										}
										else {
											searchResultItem = null;
										}
										if (searchResultItem != null) {
											list2.add(searchResultItem);
										}
									}
									String s10 = WebSearchContent.getStringField(map, "query");
									// The query comes from the result's own query field when that
									// is non-empty. Otherwise it is read from detailText parsed as
									// JSON, trying query, q, search and keywords in that order,
									// and stays empty if none is found.
									resolveQuery: {
										if (s10 != null) {
											if (s10.length() <= 0) {
												s10 = null;
											}
											if (s10 != null) {
												break resolveQuery;
											}
										}
										s10 = "";
										// fall back to the query given in the tool call arguments
										final JsonObject jsonObject3 = WebSearchContent.parseJsonObject(detailText == null ? "" : detailText);
										String stringField4;
										if (jsonObject3 != null) {
											stringField4 = WebSearchContent.getStringField(jsonObject3, "query");
											if (stringField4 == null) {
												stringField4 = WebSearchContent.getStringField(jsonObject3, "q");
												if (stringField4 == null) {
													stringField4 = WebSearchContent.getStringField(jsonObject3, "search");
													if (stringField4 == null) {
														stringField4 = WebSearchContent.getStringField(jsonObject3, "keywords");
													}
												}
											}
										}
										else {
											stringField4 = null;
										}
										if (stringField4 != null) {
											s10 = stringField4;
										}
									}
									// Results are built only when there is a query or at least one
									// entry. An empty query with no entries leaves the value null.
									if (s10.length() != 0 || !list2.isEmpty()) {
										final String stringField8 = WebSearchContent.getStringField(map, "provider");
										String s11;
										// An empty provider string is treated as absent.
										if (stringField8 != null && stringField8.length() > 0) {
											s11 = stringField8;
										}
										else {
											s11 = null;
										}
										final Object value2 = map.get("count");
										JsonPrimitive jsonPrimitive;
										if (value2 instanceof JsonPrimitive) {
											jsonPrimitive = (JsonPrimitive) value2;
										}
										else {
											jsonPrimitive = null;
										}
										Integer intValue;
										if (jsonPrimitive != null) {
											// count is read only when it is a JSON primitive; an
											// object, an array or a missing key gives null.
											intValue = TextAlignDefaults.toIntValue(jsonPrimitive);
										}
										else {
											intValue = null;
										}
										final Object value3 = map.get("tookMs");
										JsonPrimitive jsonPrimitive3;
										if (value3 instanceof JsonPrimitive) {
											jsonPrimitive3 = (JsonPrimitive) value3;
										}
										else {
											jsonPrimitive3 = null;
										}
										if (jsonPrimitive3 != null) {
											try {
												value4 = TextAlignDefaults.toLongValue(jsonPrimitive3);
												rememberedValue = value4;
											}
											catch (JsonParseException ex) {
												// an unparsable duration is left out
											}
										}
										// The remembered value ends up as this SearchResults or as
										// null; the interim tookMs assignment above is replaced
										// here.
										rememberedValue = new SearchResults(s10, s11, intValue, value4, list2);
									}
								}
							}
						}
					}
				}
				// Even a null result is stored, so an unchanged call does not trigger parsing
				// again on the next pass.
				composer.updateRememberedValue(rememberedValue);
			}
			final SearchResults searchResults = (SearchResults) rememberedValue;
			// The surface colour reflects whether parsing succeeded: activeColor with results,
			// inactiveColor without. The content lambda receives the results, the call and the
			// size info.
			MathUtils.surface(onClick, null, MathUtils.contentColor(composer, 6, 2), 0.0f, false, null, (searchResults != null) ? sizeInfo.activeColor : sizeInfo.inactiveColor, sizeInfo.outlineColor, 0L, null, null, null, ComposeUtils.rememberLambda(1086578491, new ComposeLambdaHolder(searchResults, toolCall, sizeInfo, (byte) 8), composer), composer, 6, 3072, 7994);
		}
		else {
			composer.skipToGroupEnd();
		}
		// endRestartGroup returns null when there is nothing to restart. Otherwise the block is
		// built from toolCall, onClick and the caller's n, not the locally computed n2.
		final ScopeUpdate endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.block = new ComposableLambda((byte) 19, n, toolCall, onClick);
		}
	}

	/**
	 * Draws a 20-unit icon for a tool call in colour n. It uses the call's iconOverride vector
	 * when that is set, and otherwise the icon for its kind.
	 */
	public static void renderToolIcon(final ToolActivityDetail toolActivityDetail, final long n, final Composer composer, final int n2) {
		composer.startRestartGroup(2142873619);
		// Flags 4/2 record whether the detail changed, and 32/16 whether the colour changed. The
		// second shouldExecute argument is false only when n3 & 0x93 equals 0x92, which means both
		// are unchanged and the caller's 0x80 bit is set.
		final int n3 = (composer.changed(toolActivityDetail) ? 4 : 2) | n2 | (composer.changed(n) ? 32 : 16);
		if (composer.shouldExecute(n3 & 0x1, (n3 & 0x93) != 0x92)) {
			if (toolActivityDetail.iconOverride != null) {
				// Each branch has its own group key, so the override path and the kind path stay
				// in separate groups.
				composer.startReplaceableGroup(-2045787305);
				// Shifting by 6 moves the colour's flag bits from 0x70 to 0x1C00 (32 << 6 = 2048),
				// matching n's position as the fourth argument. 0x30 is ORed in unchanged.
				VectorIcon.render(toolActivityDetail.iconOverride, null, SizeModifiers.size(Colors.companion, 20.0f), n, composer, (n3 << 6 & 0x1C00) | 0x30, 0);
				composer.endGroup(false);
			}
			else {
				composer.startReplaceableGroup(-2045633111);
				// Here the colour is the third argument, so a shift of 3 moves 0x70 to 0x380 (32
				// << 3 = 256). The mask 0x1F80 also passes on the caller's bits that shift into
				// the next slot.
				IconRenderer.renderIcon(toolActivityDetail.kind, null, n, 20.0f, composer, n3 << 3 & 0x1F80);
				composer.endGroup(false);
			}
		}
		else {
			composer.skipToGroupEnd();
		}
		final ScopeUpdate endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.block = new ComposeLambda2(toolActivityDetail, n, n2);
		}
	}

	/**
	 * Returns the content of a JSON string primitive. Numbers, booleans, JSON null, objects,
	 * arrays and a null argument all give null.
	 */
	public static String extractText(final JsonElement jsonElement) {
		JsonPrimitive primitive;
		if (jsonElement instanceof JsonPrimitive) {
			primitive = (JsonPrimitive) jsonElement;
		}
		else {
			primitive = null;
		}
		if (primitive != null) {
			if (!primitive.isString()) {
				primitive = null;
			}
			if (primitive != null) {
				return primitive.getContent();
			}
		}
		return null;
	}

	/**
	 * Re-dispatches the continuation of continuationBase with a Unit result. It returns
	 * COROUTINE_SUSPENDED when the continuation was handed to a dispatcher or queue, and Unit when
	 * execution continues at once. If the intercepted continuation is not a DispatchedTask, it
	 * returns Unit directly.
	 */
	public static Object runEventLoopUntilDone(final ContinuationBase continuationBase) {
		final CoroutineContext context = continuationBase.getContext();
		CoroutineGuard.check(context);
		final Continuation intercepted = TextQuery.intercepted(continuationBase);
		DispatchedTask dispatchedTask;
		if (intercepted instanceof DispatchedTask) {
			dispatchedTask = (DispatchedTask) intercepted;
		}
		else {
			dispatchedTask = null;
		}
		final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
		final Unit instance = Unit.INSTANCE;
		Object instance2;
		if (dispatchedTask != null) {
			final Success2 dispatcher = dispatchedTask.dispatcher;
			// When the dispatcher needs to dispatch, the task is primed with Unit and resumeState
			// 1 and sent off, and the caller suspends.
			if (CoroutineAwait.isDispatchNeeded(dispatcher, context)) {
				dispatchedTask.result = instance;
				dispatchedTask.resumeState = 1;
				dispatcher.dispatch(context, dispatchedTask);
				instance2 = coroutine_SUSPENDED;
			}
			else {
				// Otherwise the task is dispatched with a fresh FlagHolder2 added to the context.
				// The current thread's event loop is consulted only if that holder's initialized
				// field is set afterwards; if not, the caller suspends.
				final FlagHolder2 flagHolder2 = new FlagHolder2(FlagHolder2.key);
				final CoroutineContext plus = context.plus(flagHolder2);
				dispatchedTask.result = instance;
				dispatchedTask.resumeState = 1;
				dispatcher.dispatch(plus, dispatchedTask);
				if (flagHolder2.initialized) {
					final EventLoop current = CurrentThreadHolder.current();
					final Deque2 pendingTasks = current.pendingTasks;
					// A missing or empty pending queue means there is no queued work, so execution
					// continues with Unit.
					if (pendingTasks != null ? pendingTasks.isEmpty() : true) {
						instance2 = instance;
					}
					else if (current.refCount < 4294967296L) {
						// run the task and drain the queue on the current thread
						current.acquire(true);
						// acquire(true) and release(true) bracket the run. If the task or the
						// drain throws, handleException receives the exception and draining stops.
						// If handleException itself throws, release still runs before the rethrow.
						try {
							dispatchedTask.run();
							// runNextTask is called until it returns false, running queued work on
							// this thread.
							while (current.runNextTask()) {}
						}
						catch (Throwable exception) {
							try {
								dispatchedTask.handleException(exception);
							}
							catch (Throwable rethrown) {
								current.release(true);
								throw rethrown;
							}
						}
						current.release(true);
						instance2 = instance;
					}
					else {
						// When refCount has reached 4294967296, the task is not run here. It is
						// primed with Unit and queued on the event loop instead, and the caller
						// suspends.
						dispatchedTask.result = instance;
						dispatchedTask.resumeState = 1;
						current.enqueue(dispatchedTask);
						instance2 = coroutine_SUSPENDED;
					}
				}
				else {
					instance2 = coroutine_SUSPENDED;
				}
			}
		}
		else {
			instance2 = instance;
		}
		// Only COROUTINE_SUSPENDED or Unit is ever returned.
		if (instance2 == coroutine_SUSPENDED) {
			return instance2;
		}
		return instance;
	}
}
