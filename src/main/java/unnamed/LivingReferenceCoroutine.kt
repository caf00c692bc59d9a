/*
 * Runs many unrelated suspending tasks from one resumable class: reader chapter loading and
 * export, page digest caching, deep-link and back-gesture navigation, annotation toggling, account
 * sync, text input sessions, recomposer runs, seekable transitions and drag tracking. invoke goes
 * through create, which copies the captured values into a fresh instance tied to the completion,
 * and then runs invokeSuspendRaw on that copy. invokeSuspendRaw dispatches first on switchIndex
 * and then on label. Before each suspending call a body saves its locals into the argument fields
 * and sets label, and after resuming it reads them back. The argument fields and label are the
 * only state carried between steps.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import android.content.Context
import android.net.Uri
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import net.lorlavan.knee.data.livingreference.LivingReferenceBundle
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository
import net.lorlavan.knee.data.livingreference.LivingReferenceWork
import net.lorlavan.knee.data.official.OfficialRepository
import net.lorlavan.knee.localreader.LocalDocumentReaderActivity

/**
 * Bodies of several suspend lambdas compiled into one class. [switchIndex] selects the body;
 * the argument fields hold captured values and the values kept across suspension points.
 */
class LivingReferenceCoroutine : SuspendLambda, Function2<Any?, Any?, Any?>, Action2, nh2 {
	/**
	 * Starts at 0 and is set before every suspending call, so the next invokeSuspendRaw call knows
	 * which step to continue from.
	 */
	@JvmField var label: Int = 0
	/**
	 * Fixed at construction; create keeps it for every listed index and maps any other index to
	 * 22, which runs the drag loop in the final else branch.
	 */
	@JvmField val switchIndex: Int
	/**
	 * The only argument field that never changes after construction, so bodies use it for a
	 * captured value and never for a saved local.
	 */
	@JvmField val fourthArgument: Any?
	@JvmField var _context: Any? = null
	/**
	 * These three fields and _context hold captured values at first and are then reused to keep
	 * locals across suspension, so their meaning depends on both switchIndex and label.
	 */
	@JvmField var firstArgument: Any? = null
	@JvmField var secondArgument: Any? = null
	@JvmField var thirdArgument: Any? = null

	/**
	 * Used by create for indices 1, 2, 3, 6, 8, 9, 10, 13 and 16, which carry all five captured
	 * values and ignore the invocation value.
	 */
	constructor(
		context: Any?,
		first: Any?,
		second: Any?,
		third: Any?,
		fourth: Any?,
		completion: Continuation<Any?>?,
		switchIndex: Int
	) : super(2, completion) {
		this.switchIndex = switchIndex
		this._context = context
		this.firstArgument = first
		this.secondArgument = second
		this.thirdArgument = third
		this.fourthArgument = fourth
	}

	/**
	 * Only for body 18: the seekable state goes into thirdArgument, the target state into _context
	 * and the transition into fourthArgument, which is where body 18 reads them.
	 */
	constructor(transitionState: um6, targetState: Any?, transition: zk7, completion: Continuation<Any?>?) : super(2, completion) {
		this.switchIndex = 18
		this.thirdArgument = transitionState
		this._context = targetState
		this.fourthArgument = transition
	}

	/**
	 * Used for bodies 7, 17 and 22, which capture no first value; create then puts the invocation
	 * value into _context.
	 */
	constructor(second: Any?, third: Any?, fourth: Any?, completion: Continuation<Any?>?, switchIndex: Int) : super(2, completion) {
		this.switchIndex = switchIndex
		this.secondArgument = second
		this.thirdArgument = third
		this.fourthArgument = fourth
	}

	/**
	 * Used for bodies 0, 5, 11, 12, 14, 15, 20 and 21; _context stays null until create fills it,
	 * except for 14, which never reads it at the start.
	 */
	constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<Any?>?, switchIndex: Int) : super(2, completion) {
		this.switchIndex = switchIndex
		this.firstArgument = first
		this.secondArgument = second
		this.thirdArgument = third
		this.fourthArgument = fourth
	}

	/**
	 * Only for body 19; create later stores the flow collector it receives as the invocation value
	 * in thirdArgument.
	 */
	constructor(source: Function0<*>, completion: Continuation<Any?>?) : super(2, completion) {
		this.switchIndex = 19
		this.fourthArgument = source
	}

	/**
	 * Only for body 4; create puts the invocation value into secondArgument, where label 0 reads
	 * it as the starting current value.
	 */
	constructor(items: List<*>, results: ArrayList<*>, completion: Continuation<Any?>?) : super(2, completion) {
		this.switchIndex = 4
		this.thirdArgument = items
		this.fourthArgument = results
	}

	/**
	 * Builds a new instance bound to completion, copying the captured fields, and places value in
	 * the field its body reads first: _context for most bodies, secondArgument for 4 and
	 * thirdArgument for 19. Example: for switchIndex 7 the value lands in _context and label 0
	 * reads it as the producer.
	 */
	public override fun create(completion: Continuation<*>, value: Any?): Continuation<Unit> {
		val next = completion as Continuation<Any?>
		val lambda = when (switchIndex) {
			0, 5, 11, 12, 15, 20, 21 -> LivingReferenceCoroutine(firstArgument, secondArgument, thirdArgument, fourthArgument, next, switchIndex).also {
				it._context = value
			}
			14 -> LivingReferenceCoroutine(firstArgument, secondArgument, thirdArgument, fourthArgument, next, switchIndex)
			// The casts here throw if body 4 was built with anything other than a list and an
			// ArrayList.
			4 -> LivingReferenceCoroutine(thirdArgument as List<*>, fourthArgument as ArrayList<*>, next).also {
				it.secondArgument = value
			}
			7, 17 -> LivingReferenceCoroutine(secondArgument, thirdArgument, fourthArgument, next, switchIndex).also {
				it._context = value
			}
			18 -> LivingReferenceCoroutine(thirdArgument as um6, _context, fourthArgument as zk7, next)
			19 -> LivingReferenceCoroutine(fourthArgument as Function0<*>, next).also {
				it.thirdArgument = value
			}
			// These bodies take no invocation value, so it is dropped.
			1, 2, 3, 6, 8, 9, 10, 13, 16 -> LivingReferenceCoroutine(_context, firstArgument, secondArgument, thirdArgument, fourthArgument, next, switchIndex)
			else -> LivingReferenceCoroutine(secondArgument, thirdArgument, fourthArgument, next, 22).also {
				it._context = value
			}
		}
		return lambda as Continuation<Unit>
	}

	/**
	 * p1 is the invocation value and p2 the completion; running the copy leaves this instance's
	 * captured fields untouched, so it can be invoked again.
	 */
	public override fun invoke(p1: Any?, p2: Any?): Any? {
		val lambda = create(p2 as Continuation<*>, p1) as LivingReferenceCoroutine
		if (switchIndex == 0 || switchIndex == 19) {
			// These bodies never finish normally, so the call always counts as suspended.
			lambda.invokeSuspendRaw(Unit)
			return COROUTINE_SUSPENDED
		}
		return lambda.invokeSuspendRaw(Unit)
	}

	/**
	 * Each switchIndex branch reads its own captured values from the argument fields and keeps its
	 * locals there across suspension points. label records the step to resume at, and any label
	 * the branch does not expect raises the "resume before invoke" error.
	 */
	// The runtime resumes with a Result; the bodies below read it raw, a failure as ReaderFailure,
	// which ep3.y rethrows where each body expects it.
	public override fun invokeSuspend(result: Result<Any?>): Any? =
		invokeSuspendRaw(result.fold({ it }, { ReaderFailure(it) }))

	/**
	 * Takes the resumed value unwrapped, or a ReaderFailure for a failed resumption, and returns
	 * either a final value or COROUTINE_SUSPENDED.
	 */
	fun invokeSuspendRaw(`$result`: Any?): Any? {
		when (switchIndex) {
			0 -> {
				val session = thirdArgument as mh
				val host = firstArgument as li
				when (label) {
					0 -> {
						ep3.y(`$result`)
						val scope = _context as CoroutineScope
						// The new session is built from host.l, a wrapper of fourthArgument and
						// the manager; the extra launch runs only when t37.a is true.
						val inputMethodManager = az2(host.l)
						val textInputSession = or3(host.l, kh(fourthArgument as fr3), inputMethodManager)
						if (t37.a) {
							BlockingRunner.launch(scope, null, null, b2(session, inputMethodManager, null, 4), 3)
						}
						val onSessionStarted = secondArgument as kh2?
						if (onSessionStarted != null) {
							onSessionStarted.x(textInputSession)
						}
						// Stored before the suspension so it is visible for as long as host.a
						// runs; both catch blocks reset it to null, so a failure or cancellation
						// never leaves it set.
						session.c = textInputSession
						try {
							label = 1
							host.a(textInputSession, this)
							return COROUTINE_SUSPENDED
						} catch (e: Throwable) {
							session.c = null
							throw e
						}
					}
					// Any resumption ends in a throw, either the rethrown failure or
					// KotlinNothingValueException, and both paths clear session.c first.
					1 -> {
						try {
							ep3.y(`$result`)
							throw @Suppress("INVISIBLE_REFERENCE") KotlinNothingValueException()
						} catch (e: Throwable) {
							session.c = null
							throw e
						}
					}
					else -> error("call to 'resume' before 'invoke' with coroutine")
				}
			}
			1 -> {
				val target = firstArgument as ReferenceSelection
				when (label) {
					0 -> {
						ep3.y(`$result`)
						// The chapter is opened only when _context is null, the target is not
						// expanded, an entry exists and thirdArgument is null; in every other case
						// the body returns Unit at once.
						if (_context == null && !target.isExpanded()) {
							val entry = secondArgument as LivingReferenceEntry?
							if (entry != null && thirdArgument == null) {
								val repository = fourthArgument as LivingReferenceRepository
								val key = target.summary.slug
								val entryId = entry.slug
								label = 1
								// The chapter is opened through the repository (its content loaded unless current).
								val load: suspend () -> Any? = { repository.openWork(key, entryId) }
								// Runs the load with this instance as its completion, so when
								// openWork suspends and later resumes, this body continues at
								// label 1; the loaded value is ignored.
								val outcome = load.startCoroutineUninterceptedOrReturn(this)
								if (outcome === COROUTINE_SUSPENDED) {
									return COROUTINE_SUSPENDED
								}
							}
						}
					}
					1 -> ep3.y(`$result`)
					else -> error("call to 'resume' before 'invoke' with coroutine")
				}
				return Unit
			}
			2 -> {
				val state = _context as mr3
				when (label) {
					0 -> {
						ep3.y(`$result`)
						try {
							// Every exit from this body, whether normal completion, a throw while
							// starting the collection or a failed resumption, ends with
							// g90.N(state).
							val flow = mp3.J(ty(firstArgument as tp4, 3))
							val collector = ql0(state, secondArgument as qb7, thirdArgument as bb7, fourthArgument as yv2, 1)
							label = 1
							if (callSuspend(this) { flow.collect(collector) } === COROUTINE_SUSPENDED) {
								return COROUTINE_SUSPENDED
							}
						} catch (e: Throwable) {
							g90.N(state)
							throw e
						}
					}
					1 -> {
						try {
							ep3.y(`$result`)
						} catch (e: Throwable) {
							g90.N(state)
							throw e
						}
					}
					else -> error("call to 'resume' before 'invoke' with coroutine")
				}
				g90.N(state)
				return Unit
			}
			3 -> {
				when (label) {
					0 -> {
						ep3.y(`$result`)
						val requester = _context as ja0
						val selection = firstArgument as lb7
						val layoutInput = (secondArgument as mr3).a
						val layoutResult = (thirdArgument as dc7).a
						val offsetMapping = fourthArgument as l15
						// label is set before the rectangle is computed; if requester.a does not
						// suspend, the body simply returns Unit.
						label = 1
						val offset = offsetMapping.v(pc7.e(selection.b))
						val rect: RectBox
						// Picks the box for the mapped offset, or for the character before it when
						// the offset is at or past the end. Example: with text length 5, offset 5
						// uses b(4). Offset 0 on empty text falls to a box 1 wide whose height is
						// the low 32 bits of the packed size.
						if (offset < layoutResult.a.a.m.length) {
							rect = layoutResult.b(offset)
						} else if (offset != 0) {
							rect = layoutResult.b(offset - 1)
						} else {
							val size = ga7.b(layoutInput.b, layoutInput.g, layoutInput.h)
							rect = RectBox(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
						}
						val outcome = requester.a(rect, this)
						if (outcome === COROUTINE_SUSPENDED) {
							return COROUTINE_SUSPENDED
						}
					}
					1 -> ep3.y(`$result`)
					else -> error("call to 'resume' before 'invoke' with coroutine")
				}
				return Unit
			}
			4 -> {
				val results: MutableList<Any?>
				val iterator: Iterator<*>
				val current: Any?
				when (label) {
					0 -> {
						ep3.y(`$result`)
						current = secondArgument
						results = fourthArgument as MutableList<Any?>
						iterator = (thirdArgument as List<*>).iterator()
					}
					1 -> {
						current = _context
						iterator = firstArgument as Iterator<*>
						results = secondArgument as MutableList<Any?>
						ep3.y(`$result`)
						if (`$result` as Boolean) {
							results.add(z71(1, 0, null))
							secondArgument = results
							firstArgument = iterator
							_context = null
							label = 2
							throw NullPointerException()
						}
					}
					2 -> {
						iterator = firstArgument as Iterator<*>
						results = secondArgument as MutableList<Any?>
						ep3.y(`$result`)
						current = `$result`
					}
					else -> error("call to 'resume' before 'invoke' with coroutine")
				}
				// Once the iterator is exhausted the last current value is returned; for an empty
				// list that is the value create put into secondArgument.
				if (!iterator.hasNext()) {
					return current
				}
				if (iterator.next() == null) {
					secondArgument = results
					firstArgument = iterator
					_context = current
					label = 1
					throw NullPointerException()
				}
				zj4.a()
				return null
			}
			5 -> {
				when (label) {
					0 -> {
						ep3.y(`$result`)
						val scope = _context as CoroutineScope?
						val task = RunnerTask(secondArgument as String?, thirdArgument as TaskInput, fourthArgument as TaskOutput, scope, null, 1)
						// The scope has already been handed to the task, so the field is cleared
						// before suspending.
						_context = null
						label = 1
						if (BackgroundTaskRunner.run(task, this) === COROUTINE_SUSPENDED) {
							return COROUTINE_SUSPENDED
						}
					}
					1 -> ep3.y(`$result`)
					else -> error("call to 'resume' before 'invoke' with coroutine")
				}
				(firstArgument as Function0<*>).invoke()
				return Unit
			}
			6 -> {
				val entry = firstArgument as LivingReferenceEntry
				when (label) {
					0 -> {
						ep3.y(`$result`)
						val context = _context as Context
						val title = fr0.V0(fr0.s1(fr0.v1(ArrayUtil.listOfNotNull(arrayOf(entry.title, secondArgument as String?)))), " \u2014 ",
							null, null, null, 62)
						val bundle = thirdArgument as LivingReferenceBundle
						val work: LivingReferenceWork = bundle.work
						val workId = work.slug
						val entryId = entry.slug
						val workTitle = work.coverImageUrl
						// Credits fall back from the work to the bundle when the work's value is
						// null. Example: work.language null and bundle.language "en" gives "en".
						val primaryCredit = work.language ?: bundle.language
						val secondaryCredit = work.translationOf ?: bundle.translationOf
						val extra = fourthArgument as String?
						label = 1
						if (ReferenceExporter.export(context, title, workId, entryId, workTitle, primaryCredit, secondaryCredit, extra, this) === COROUTINE_SUSPENDED) {
							return COROUTINE_SUSPENDED
						}
					}
					1 -> ep3.y(`$result`)
					else -> error("call to 'resume' before 'invoke' with coroutine")
				}
				return Unit
			}
			7 -> {
				val producer: ps5
				var content: ReferenceContent? = null
				when (label) {
					0 -> {
						producer = _context as ps5
						ep3.y(`$result`)
						val bundle = secondArgument as LivingReferenceBundle?
						val entry = thirdArgument as LivingReferenceEntry?
						if (entry != null && bundle != null) {
							val task = ReaderBackgroundTask(entry, bundle, fourthArgument as LocaleSettings, null, 10)
							// The producer moves into firstArgument, because label 1 reads it from
							// there after the load resumes.
							_context = null
							firstArgument = producer
							label = 1
							val loaded = fg6.i0(fo1.a, task, this)
							if (loaded === COROUTINE_SUSPENDED) {
								return COROUTINE_SUSPENDED
							}
							content = loaded as ReferenceContent?
						}
					}
					1 -> {
						producer = firstArgument as ps5
						ep3.y(`$result`)
						content = `$result` as ReferenceContent?
					}
					else -> error("call to 'resume' before 'invoke' with coroutine")
				}
				producer.setValue(content)
				return Unit
			}
			8 -> {
				val messageState = _context as tp4
				var loadFailure: Throwable? = null
				var storage: Any? = null
				when (label) {
					0 -> {
						ep3.y(`$result`)
						// The previous message is cleared before loading. A failure in the load or
						// in storing the result becomes the new message, and the fallback text
						// depends on LocaleSettings.prefersEnglish().
						messageState.setValue(null)
						try {
							val task = ReaderActionLambda(firstArgument as LocalDocumentReaderActivity, secondArgument as LocalReaderLaunchRequest,
								thirdArgument as AppContainer2, null, 3)
							label = 1
							storage = fg6.i0(jf1.n, task, this)
							if (storage === COROUTINE_SUSPENDED) {
								return COROUTINE_SUSPENDED
							}
						} catch (e: Throwable) {
							loadFailure = e
						}
					}
					1 -> {
						try {
							ep3.y(`$result`)
							storage = `$result`
						} catch (e: Throwable) {
							loadFailure = e
						}
					}
					else -> error("call to 'resume' before 'invoke' with coroutine")
				}
				// On success the body ends right after storing the loaded value; an exception from
				// that store is caught and reported like a load failure.
				val failure: Throwable = loadFailure ?: try {
					(fourthArgument as tp4).setValue(storage as LocalizedMessage?)
					return Unit
				} catch (e: Throwable) {
					e
				}
				// The failure's own message wins. Only a null message falls back to the English
				// text or, when English is not preferred, to the escaped text.
				var message = failure.message
				if (message == null) {
					message = if (LocaleSettings.prefersEnglish()) {
						"Could not initialize on-device shelf storage"
					} else {
						"\u65e0\u6cd5\u521d\u59cb\u5316\u672c\u673a\u4e66\u67b6\u5b58\u50a8"
					}
				}
				messageState.setValue(message)
				return Unit
			}
			9 -> {
				val emptyPages = firstArgument as SnapshotStateMap
				val digests = secondArgument as SnapshotStateMap
				val pageState = fourthArgument as ze5
				var failed = false
				var loaded: Any? = null
				when (label) {
					0 -> {
						ep3.y(`$result`)
						// With digests disabled the page is marked empty without loading; a page
						// that already has a digest is left alone.
						if (!(_context as DigestSettings).enabled) {
							emptyPages.put(pageState.g(), true)
							return Unit
						}
						if (digests.containsKey(pageState.g())) {
							return Unit
						}
						try {
							val source = thirdArgument as DigestSource
							val page = pageState.g()
							label = 1
							val repository = source as DigestRepository
							val task = PageDigestTask(page, 2, repository)
							val kind = DigestKind.DIGEST
							loaded = repository.load(kind, kind, task, this)
							if (loaded === COROUTINE_SUSPENDED) {
								return COROUTINE_SUSPENDED
							}
						} catch (e: CancellationException) {
							throw e
						} catch (e: Throwable) {
							failed = true
						}
					}
					1 -> {
						try {
							ep3.y(`$result`)
							loaded = `$result`
						} catch (e: CancellationException) {
							throw e
						} catch (e: Throwable) {
							failed = true
						}
					}
					else -> error("call to 'resume' before 'invoke' with coroutine")
				}
				if (!failed) {
					try {
						val digest = loaded as PageDigest
						// Keep the cache small: drop the first cached page that is more than three pages away.
						if (digests.size > 16) {
							val keys = digests.keysView.iterator()
							var stale: Any? = null
							while (keys.hasNext()) {
								val key = keys.next()
								if (Math.abs((key as Number).toInt() - pageState.g()) > 3) {
									stale = key
									break
								}
							}
							val staleKey = stale as Int?
							if (staleKey != null) {
								digests.remove(staleKey)
							}
						}
						digests.put(pageState.g(), digest)
						// A digest with no items still counts as an empty page.
						emptyPages.put(pageState.g(), digest.items.isEmpty())
						return Unit
					} catch (e: CancellationException) {
						throw e
					} catch (e: Throwable) {
						// Any other failure marks the page as empty below.
					}
				}
				emptyPages.put(pageState.g(), true)
				return Unit
			}
			10 -> {
				val navigator = firstArgument as ReaderRepository
				val route = _context as String?
				when (label) {
					0 -> {
						ep3.y(`$result`)
						if (route != null) {
							// Ready once the navigator's back stack has its first entry (its graph is set).
							val ready: suspend () -> Any? = { navigator.navigator.currentBackStack.first { it.isNotEmpty() } }
							label = 1
							if (ready.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
								return COROUTINE_SUSPENDED
							}
						}
					}
					1 -> ep3.y(`$result`)
					else -> error("call to 'resume' before 'invoke' with coroutine")
				}
				val link = DeepLinkParser.parseDeepLink(route)
				// Only three link types are handled; any other non-null link raises
				// NoWhenBranchMatchedException. Example: a MemberDestination with articleId 42
				// navigates to "article/42".
				if (link is BookLocation) {
					KneeNavigation.openBook(firstArgument as ReaderRepository, thirdArgument as MutableState2, fourthArgument as ReaderOptions,
						link.workSlug, link.chapterSlug, link.nodeSlug, link.sectionId)
				} else if (link is MemberDestination) {
					navigator.navigateWith("article/" + link.articleId, NavOptionsLambda(20))
				} else if (link is ReadingDestination) {
					KneeNavigation.navigateToDeepRead(navigator, link.target)
				} else if (link != null) {
					throw NoWhenBranchMatchedException()
				}
				// The callback runs only for a non-null route, after the navigation step.
				if (route != null) {
					(secondArgument as Function0<*>).invoke()
				}
				return Unit
			}
			11 -> {
				val progress = thirdArgument as ye5
				val inProgress = fourthArgument as tp4
				val navigator = firstArgument as dw0
				val backStack: x07 = secondArgument as tp4
				val entry: RouteEntry
				when (label) {
					0 -> {
						ep3.y(`$result`)
						val events = _context as fa2
						// With fewer than two entries there is nothing to go back to, so events go
						// to yr4.l and the body ends at label 1 without touching progress.
						if ((backStack.getValue() as List<*>).size < 2) {
							label = 1
							if (events.a(yr4.l, this) !== COROUTINE_SUSPENDED) {
								return Unit
							}
							return COROUTINE_SUSPENDED
						}
						progress.h(0.0f)
						// Example: for back stack [A, B, C], entry is C and the second call
						// receives B; the top entry is kept in _context across the suspension.
						entry = fr0.X0(backStack.getValue() as List<*>) as RouteEntry
						navigator.g(entry)
						navigator.g((backStack.getValue() as List<*>).get((backStack.getValue() as List<*>).size - 2) as RouteEntry)
						try {
							val collector = ez(inProgress, progress)
							_context = entry
							label = 2
							if (events.a(collector, this) === COROUTINE_SUSPENDED) {
								return COROUTINE_SUSPENDED
							}
						} catch (e: Throwable) {
							// Every exit after the collection starts, whether a failure, a failed
							// resumption or the final navigator.e call, sets inProgress to false.
							inProgress.setValue(false)
							throw e
						}
					}
					1 -> {
						ep3.y(`$result`)
						return Unit
					}
					2 -> {
						entry = _context as RouteEntry
						try {
							ep3.y(`$result`)
						} catch (e: Throwable) {
							inProgress.setValue(false)
							throw e
						}
					}
					else -> error("call to 'resume' before 'invoke' with coroutine")
				}
				try {
					navigator.e(entry, false)
				} catch (e: Throwable) {
					inProgress.setValue(false)
					throw e
				}
				inProgress.setValue(false)
				return Unit
			}
			12 -> {
				val userName = secondArgument as String?
				val scope = _context
				when (label) {
					0 -> {
						ep3.y(`$result`)
						// Waits for the previous job to finish first; with a null job the check
						// runs at once.
						val job = firstArgument as Job?
						if (job != null) {
							_context = scope
							label = 1
							if (callSuspend(this) { job.join() } === COROUTINE_SUSPENDED) {
								return COROUTINE_SUSPENDED
							}
						}
					}
					1 -> ep3.y(`$result`)
					2 -> {
						try {
							ep3.y(`$result`)
						} catch (e: Throwable) {
							// Sync failures are ignored.
						}
						return Unit
					}
					else -> error("call to 'resume' before 'invoke' with coroutine")
				}
				// Sync is skipped when the name matches thirdArgument, which also covers two
				// nulls, or is "anonymous".
				if (userName == thirdArgument as String? || userName == "anonymous") {
					return Unit
				}
				val sync = fourthArgument as OfficialAccountSync
				try {
					val repository: OfficialRepository = sync.repository
					val task = OfficialSyncTask(sync, userName, 3)
					// Failures in starting or finishing the sync are swallowed and the body ends
					// with Unit, so a failed sync never reaches the caller.
					_context = null
					label = 2
					if (repository.execute(task, this) !== COROUTINE_SUSPENDED) {
						return Unit
					}
				} catch (e: Throwable) {
					return Unit
				}
				return COROUTINE_SUSPENDED
			}
			13 -> {
				val action = _context as Function0<*>
				when (label) {
					0 -> {
						ep3.y(`$result`)
						// The action runs once before the task starts and is also handed to the
						// task.
						action.invoke()
						val task = UriTask(firstArgument as String?, secondArgument as String?, thirdArgument as Context, fourthArgument as Uri, action, null)
						label = 1
						// The runner's result is returned as is, whether it is a final value or
						// COROUTINE_SUSPENDED.
						return BackgroundTaskRunner.run(task, this)
					}
					1 -> {
						ep3.y(`$result`)
						return `$result`
					}
					else -> error("call to 'resume' before 'invoke' with coroutine")
				}
			}
			14 -> {
				val target: tp4
				val loaded: Any?
				when (label) {
					0 -> {
						target = secondArgument as tp4
						ep3.y(`$result`)
						// Loading happens only when both holders are still empty; the target
						// holder is kept in _context across the suspension.
						if ((firstArgument as tp4).getValue() != null || target.getValue() != null) {
							return Unit
						}
						val task = ReaderBackgroundTask(thirdArgument as Context, fourthArgument as ReaderDocument, null, 17)
						_context = target
						label = 1
						loaded = fg6.i0(jf1.n, task, this)
						if (loaded === COROUTINE_SUSPENDED) {
							return COROUTINE_SUSPENDED
						}
					}
					1 -> {
						target = _context as tp4
						ep3.y(`$result`)
						loaded = `$result`
					}
					else -> error("call to 'resume' before 'invoke' with coroutine")
				}
				target.setValue(loaded as AnnotationStore?)
				return Unit
			}
			15 -> {
				val store = secondArgument as AnnotationStore
				val selection = thirdArgument as SelectionAnnotation
				val rangeKey = selection.rangeKey
				when (label) {
					0 -> {
						ep3.y(`$result`)
						// rangeKey is read before the switch because both labels reach the final
						// reset of fourthArgument, which clears the value whatever the deletion
						// outcome.
						val documentId = (firstArgument as ReaderDocument).currentDocumentId()
						val annotation = store.findAnnotation(documentId, rangeKey)
						val hasNote = store.findNote(documentId, rangeKey) != null
						// A plain highlight or underline in the same color is removed again.
						if (annotation != null && !hasNote && annotation.note.length == 0) {
							val style = annotation.style
							if ((style == AnnotationStyle.HIGHLIGHT || style == AnnotationStyle.UNDERLINE) && annotation.color == selection.color) {
								try {
									val annotationId = annotation.id
									_context = null
									label = 1
									if (AnnotationStore.delete(store, annotationId, this) === COROUTINE_SUSPENDED) {
										return COROUTINE_SUSPENDED
									}
								} catch (e: Throwable) {
									// Deletion failures are ignored.
								}
							}
						}
					}
					1 -> {
						try {
							ep3.y(`$result`)
						} catch (e: Throwable) {
							// Deletion failures are ignored.
						}
					}
					else -> error("call to 'resume' before 'invoke' with coroutine")
				}
				(fourthArgument as tp4).setValue(null)
				return Unit
			}
			16 -> {
				when (label) {
					0 -> {
						ep3.y(`$result`)
						val owner = _context as lv2
						// The last parameter is true exactly when fourthArgument is non-null.
						val job = j86(owner, (firstArgument as g86).c.a, 0, owner, secondArgument as tt6, thirdArgument as t12,
							fourthArgument != null)
						label = 1
						// The job's result is returned directly, so this body completes with
						// whatever job.a yields, at once or on resumption at label 1.
						return job.a(this)
					}
					1 -> {
						ep3.y(`$result`)
						return `$result`
					}
					else -> error("call to 'resume' before 'invoke' with coroutine")
				}
			}
			17 -> return runRecomposer(`$result`)
			18 -> {
				val transition = fourthArgument as zk7
				val targetState = _context
				val seekableState = thirdArgument as um6
				// The labelled blocks order the steps: leaving seek runs um6.z0 (label 3), leaving
				// animate runs the animation setup and um6.x0 (label 4), and leaving settle runs
				// t0 and um6.y0 (label 5). Resuming at labels 2 to 5 jumps to the matching step.
				run settle@{
					run animate@{
						run seek@{
							val lock: hq4
							val owner: um6
							when (label) {
								0 -> {
									ep3.y(`$result`)
									val currentState = seekableState.m.getValue()
									// The state is reset and retargeted only when the target
									// differs from the current state; an equal target goes
									// straight to the locked read.
									if (targetState != currentState) {
										um6.w0(seekableState)
										seekableState.F0(0.0f)
										transition.p(targetState)
										transition.n(0L)
										seekableState.t0(currentState)
										seekableState.m.setValue(targetState)
									}
									lock = seekableState.v
									firstArgument = lock
									secondArgument = seekableState
									label = 1
									if (callSuspend(this) { lock.a() } === COROUTINE_SUSPENDED) {
										return COROUTINE_SUSPENDED
									}
									owner = seekableState
								}
								1 -> {
									owner = secondArgument as um6
									lock = firstArgument as hq4
									ep3.y(`$result`)
								}
								2 -> {
									ep3.y(`$result`)
									return@seek
								}
								3 -> {
									ep3.y(`$result`)
									return@animate
								}
								4 -> {
									ep3.y(`$result`)
									return@settle
								}
								5 -> {
									ep3.y(`$result`)
									seekableState.F0(0.0f)
									return Unit
								}
								else -> error("call to 'resume' before 'invoke' with coroutine")
							}
							val lockedTarget: Any?
							try {
								// The value is read while the lock is held, and finally releases
								// it even when the read throws.
								lockedTarget = owner.o
							} finally {
								lock.b(null)
							}
							// A target that already matches skips the frame wait and um6.z0 and
							// goes straight to the animation setup.
							if (targetState == lockedTarget) {
								return@animate
							}
							firstArgument = null
							secondArgument = null
							label = 2
							var waited: Any?
							if (seekableState.x == Long.MIN_VALUE) {
								val frameCallback = seekableState.A
								waited = lo3.t(context).o(frameCallback, this)
								if (waited !== COROUTINE_SUSPENDED) {
									waited = Unit
								}
							} else {
								waited = seekableState.A0(this)
								if (waited !== COROUTINE_SUSPENDED) {
									waited = Unit
								}
							}
							if (waited === COROUTINE_SUSPENDED) {
								return COROUTINE_SUSPENDED
							}
						}
						label = 3
						if (um6.z0(seekableState, this) === COROUTINE_SUSPENDED) {
							return COROUTINE_SUSPENDED
						}
					}
					val currentState = seekableState.n
					val fraction = seekableState.t
					// Once the state already shows the target, the body ends without animating.
					if (currentState.getValue() == targetState) {
						return Unit
					}
					if (fraction.g() < 1.0f) {
						var animation = seekableState.z
						// An existing animation whose b is null is left as it is; otherwise one is
						// created or reset from the current fraction.
						if (animation == null || animation.b != null) {
							val spec = if (animation != null) animation.b else null
							var velocity = um6.D
							if (animation != null && spec != null) {
								val start = animation.a
								val values = animation.e
								val initialVelocity = animation.f
								val fallback = if (initialVelocity == null) velocity else initialVelocity
								velocity = spec.h(start, values, um6.E, fallback) as AnimVector1
							} else if (animation != null && animation.a != 0L) {
								val duration = animation.g
								// Without a spec, the velocity is one full fraction over the
								// duration in seconds. Example: a duration of 300000000 ns gives
								// 0.3 s and a velocity of about 3.33; a duration of zero or less
								// keeps um6.D.
								val seconds = (if (duration == Long.MIN_VALUE) seekableState.q else duration) / 1E09f
								if (!(seconds <= 0.0f)) {
									velocity = AnimVector1(1.0f / seconds)
								}
							}
							if (animation == null) {
								animation = nm6()
							}
							val values = animation.e
							animation.b = null
							animation.c = false
							animation.d = fraction.g()
							values.a = fraction.g()
							val totalDuration = seekableState.q
							animation.g = totalDuration
							animation.a = 0L
							animation.f = velocity
							// The remaining time is the unplayed share of the total. Example:
							// fraction 0.25 and total 400000000 ns give 300000000 before pg4.e0 is
							// applied.
							animation.h = pg4.e0((1.0 - fraction.g()) * totalDuration)
							seekableState.z = animation
						}
					}
					firstArgument = null
					secondArgument = null
					label = 4
					if (um6.x0(seekableState, this) === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				// Runs after um6.x0, whether it finished at once or through a resumption at label
				// 4.
				seekableState.t0(targetState)
				label = 5
				if (um6.y0(seekableState, this) === COROUTINE_SUSPENDED) {
					return COROUTINE_SUSPENDED
				}
				seekableState.F0(0.0f)
				return Unit
			}
			19 -> return runAndDispose(`$result`)
			20 -> {
				when (label) {
					0 -> {
						ep3.y(`$result`)
						val task = oq1(_context as CoroutineScope, secondArgument as qa7, thirdArgument as hi5, fourthArgument as yq5, null)
						label = 1
						// The task captures the scope from _context and three captured values, and
						// firstArgument is the first value passed to hw5.q.
						if (hw5.q(firstArgument as zn5, task, this) === COROUTINE_SUSPENDED) {
							return COROUTINE_SUSPENDED
						}
					}
					1 -> ep3.y(`$result`)
					else -> error("call to 'resume' before 'invoke' with coroutine")
				}
				return Unit
			}
			21 -> {
				when (label) {
					0 -> {
						ep3.y(`$result`)
						// The same block in firstArgument is both captured by the receiver and
						// invoked on it, and its result is returned directly.
						val receiver = we7(_context as CoroutineScope, secondArgument as hz6, thirdArgument as CoroutineScope, firstArgument as Function2<Any?, Any?, Any?>,
							fourthArgument as AtomicReference<*>)
						val block = firstArgument as Function2<Any?, Any?, Any?>
						label = 1
						return block.invoke(receiver, this)
					}
					1 -> {
						ep3.y(`$result`)
						return `$result`
					}
					else -> error("call to 'resume' before 'invoke' with coroutine")
				}
			}
			else -> {
				val axisState = thirdArgument as xl6
				val eventRef = fourthArgument as CursorHolder
				val controller = secondArgument as ck7
				val scope: vl6
				var ref: CursorHolder
				var next: Any?
				when (label) {
					0 -> {
						ep3.y(`$result`)
						scope = _context as vl6
						// The first event is applied before any waiting; an event whose c is true
						// ends the body.
						val delta = axisState.i(axisState.e((eventRef.value as ak7).a))
						val axis = controller.a
						axis.g(axis.e(scope.a(1, axis.h(axis.d(delta)))))
						if ((eventRef.value as ak7).c) {
							return Unit
						}
						val channel = controller.f
						_context = scope
						firstArgument = eventRef
						label = 1
						// The holder and scope are saved first because label 1 reads them back
						// when the next event arrives.
						next = v63.r(pz1(channel, null, 24), this)
						if (next === COROUTINE_SUSPENDED) {
							return COROUTINE_SUSPENDED
						}
						ref = eventRef
					}
					1 -> {
						ref = firstArgument as CursorHolder
						scope = _context as vl6
						ep3.y(`$result`)
						next = `$result`
					}
					else -> error("call to 'resume' before 'invoke' with coroutine")
				}
				// ref always refers to the same holder as eventRef. Each pass stores the new
				// event, feeds both trackers, merges a pending event if one exists, applies the
				// delta and awaits the next event. The loop ends by returning Unit on an event
				// whose c is true, or by suspending.
				while (true) {
					ref.value = next
					val event = eventRef.value as ak7
					val tracker = controller.e
					val time = event.b
					val position = event.a
					(tracker.m as AxisVelocityTracker).addPosition(Float.fromBits((position shr 32).toInt()), time)
					(tracker.n as AxisVelocityTracker).addPosition(Float.fromBits((position and 0xffffffffL).toInt()), time)
					val pending = ck7.e(controller.f)
					if (pending != null) {
						val pendingTracker = controller.e
						val pendingTime = pending.b
						val pendingPosition = pending.a
						(pendingTracker.m as AxisVelocityTracker).addPosition(Float.fromBits((pendingPosition shr 32).toInt()), pendingTime)
						(pendingTracker.n as AxisVelocityTracker).addPosition(Float.fromBits((pendingPosition and 0xffffffffL).toInt()), pendingTime)
						// The pending event's position is also added to the trackers, then merged
						// into the held event before the delta is computed.
						eventRef.value = (eventRef.value as ak7).a(pending)
					}
					val delta = axisState.i(axisState.e((eventRef.value as ak7).a))
					val axis = controller.a
					axis.g(axis.e(scope.a(1, axis.h(axis.d(delta)))))
					if ((eventRef.value as ak7).c) {
						return Unit
					}
					val channel = controller.f
					_context = scope
					firstArgument = eventRef
					label = 1
					next = v63.r(pz1(channel, null, 24), this)
					if (next === COROUTINE_SUSPENDED) {
						break
					}
					ref = eventRef
				}
				return COROUTINE_SUSPENDED
			}
		}
	}

	/**
	 * Claims the recomposer for the current job, registers an observer, adds the recomposer to the
	 * shared running set and runs the block. Cleanup runs on normal completion and on failure
	 * alike, and any failure is rethrown only after it.
	 */
	private fun runRecomposer(`$result`: Any?): Any? {
		val runnerJob: Job
		val unregisterObserver: a8
		val failure: Throwable? = when (label) {
			0 -> {
				ep3.y(`$result`)
				runnerJob = (_context as CoroutineScope).coroutineContext.job
				val recomposer = secondArgument as g96
				// Under the recomposer's lock the start is refused on a stored close cause, on a
				// state ordered at or before ShuttingDown, or when a runner job is already set.
				synchronized(recomposer.d) {
					val closeCause = recomposer.f
					if (closeCause != null) {
						throw closeCause
					}
					if ((recomposer.v.getValue() as e96).compareTo(e96.ShuttingDown) <= 0) {
						throw IllegalStateException("Recomposer shut down")
					}
					if (recomposer.e != null) {
						throw IllegalStateException("Recomposer already running")
					}
					recomposer.e = runnerJob
					if (recomposer.y() != null) {
						dx0.a("called outside of runRecomposeAndApplyChanges")
					}
				}
				val observer = gl5(5, secondArgument as g96)
				ex6.e(ex6.a)
				synchronized(ex6.c) {
					ex6.h = fr0.g1(ex6.h, observer)
				}
				unregisterObserver = a8(8, observer)
				val info = (secondArgument as g96).z
				// Append this recomposer to the linked set of running recomposers.
				var current: mk5
				var updated: mk5
				// Compare-and-set loop over a persistent linked set. Example: from {A} with A
				// linked (end, end), adding B links A as (end, B) and B as (A, end), and the set
				// becomes head A, tail B. The loop retries only when another writer changed the
				// set first.
				do {
					val running = g96.A
					current = running.getValue() as mk5
					val end = bw3.n
					val links = current.n
					if (links.containsKey(info)) {
						updated = current
					} else if (current.isEmpty()) {
						val added = links.c(info, aw3(end, end))
						updated = mk5(info, info, added)
					} else {
						val last = current.m
						val lastLinks = links.get(last) as aw3
						val added = links.c(last, aw3(lastLinks.a, info)).c(info, aw3(last, end))
						updated = mk5(current.l, info, added)
					}
				} while (current !== updated && !running.i(current, updated))
				try {
					val owner = secondArgument as g96
					val known = synchronized(owner.d) {
						owner.D()
					} as List<*>
					val size = known.size
					// Every b96 scope of every known composition that has a non-null composition
					// gets composition.s(scope, null) before the block runs.
					for (i in 0 until size) {
						for (element in (known.get(i) as vx0).q.n) {
							val scope = if (element is b96) element else null
							if (scope != null) {
								val composition = scope.a
								if (composition != null) {
									composition.s(scope, null)
								}
							}
						}
					}
					val block = sc2(thirdArgument as f96, fourthArgument as rm4, null, 23)
					// The job and the unregister handle move into fields, because label 1 needs
					// both for cleanup.
					_context = runnerJob
					firstArgument = unregisterObserver
					label = 1
					val outcome = v63.r(block, this)
					if (outcome === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
					null
				} catch (e: Throwable) {
					e
				}
			}
			1 -> {
				unregisterObserver = firstArgument as a8
				runnerJob = _context as Job
				try {
					ep3.y(`$result`)
					null
				} catch (e: Throwable) {
					e
				}
			}
			else -> error("call to 'resume' before 'invoke' with coroutine")
		}
		unregisterObserver.d()
		val recomposer = secondArgument as g96
		synchronized(recomposer.d) {
			// The runner job is cleared only when it is still the one set by this run.
			if (recomposer.e === runnerJob) {
				recomposer.e = null
			}
			if (recomposer.y() != null) {
				dx0.a("called outside of runRecomposeAndApplyChanges")
			}
		}
		rb0.s((secondArgument as g96).z)
		if (failure != null) {
			throw failure
		}
		return Unit
	}

	/**
	 * Emits source's value computed through manager, then waits for changes and emits again only
	 * when the value differs from the last one emitted. Example: readings 1, 1, 2 emit 1 and then
	 * 2. The loop never returns normally; any throw, cancellation included, disposes the observer,
	 * clears manager.m and is rethrown.
	 */
	private fun runAndDispose(`$result`: Any?): Any? {
		val source = fourthArgument as Function0<*>
		val resumedAt = label
		val collector: FlowCollector<Any?>
		val manager: tf2
		val changes: il0
		var lastValue: Any?
		when (resumedAt) {
			0 -> {
				ep3.y(`$result`)
				collector = thirdArgument as FlowCollector<Any?>
				manager = tf2(26, false)
				manager.m = kt6()
				changes = zb1.c(1, 6, null)
				lastValue = null
			}
			// Labels 1 to 3 mark the points after the first emit, while waiting for a change, and
			// after a later emit; every one of them restores the same four fields.
			1, 2, 3 -> {
				lastValue = _context
				changes = secondArgument as il0
				manager = firstArgument as tf2
				collector = thirdArgument as FlowCollector<Any?>
			}
			else -> error("call to 'resume' before 'invoke' with coroutine")
		}
		val failure: Throwable = try {
			if (resumedAt == 0) {
				// Before each suspending call the collector, manager, change signal and last value
				// go back into the fields, so any resumption finds them intact.
				lastValue = manager.C(changes, source)
				thirdArgument = collector
				firstArgument = manager
				secondArgument = changes
				_context = lastValue
				label = 1
				if (callSuspend(this) { collector.emit(lastValue) } === COROUTINE_SUSPENDED) {
					return COROUTINE_SUSPENDED
				}
			} else {
				ep3.y(`$result`)
			}
			// Resumed while waiting for a change: go straight to reading the new value.
			if (resumedAt != 2) {
				thirdArgument = collector
				firstArgument = manager
				secondArgument = changes
				_context = lastValue
				label = 2
				if (changes.f(this) === COROUTINE_SUSPENDED) {
					return COROUTINE_SUSPENDED
				}
			}
			do {
				val value = manager.C(changes, source)
				// Uses !=, so a value equal to the last one is not emitted again.
				if (value != lastValue) {
					thirdArgument = collector
					firstArgument = manager
					secondArgument = changes
					_context = value
					label = 3
					if (callSuspend(this) { collector.emit(value) } === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
					lastValue = value
				}
				thirdArgument = collector
				firstArgument = manager
				secondArgument = changes
				_context = lastValue
				label = 2
			} while (changes.f(this) !== COROUTINE_SUSPENDED)
			return COROUTINE_SUSPENDED
		} catch (e: Throwable) {
			e
		}
		// The observer is detached from the change signal and closed before the manager is
		// disposed.
		val observer = manager.m as s3?
		if (observer != null) {
			observer.f0(changes)
			observer.j0()
		}
		val disposed = manager.m as s3?
		if (disposed == null) {
			pp5.b("Called dispose on a manager that has been disposed of")
		}
		disposed!!.m0()
		// manager.m is cleared after disposal, and the original failure is then rethrown to the
		// collector's caller.
		manager.m = null
		throw failure
	}
}
