#!/usr/bin/env python3
"""Stand-in for the app's backend (api and reader base URLs; shared/map/jobs.md section 3).

A small working server over the data set below, standard library only: articles, topics, home
notice, site posts, PubMed-style search/import over its own articles (plus one PubMed record an import adds), accounts with signed
bearer tokens (JWT shape: numeric sub, exp), library sync, deep reads, living-reference works
(ETag / 304; a member work's manifest and chapters need a token), version (and the APK of a newer release,
KNEE_ANDROID_RELEASE), feedback, privacy page, site posts' pages. Errors are {"detail": ...}.
Run: python3 stubs/knee_server.py [port]   (default 8765; the app: -Dknee.api.url=http://127.0.0.1:8765
-Dknee.reader.url=http://127.0.0.1:8765)
"""
import base64, hashlib, hmac, json, os, re, struct, sys, time, zlib
from datetime import datetime, timedelta, timezone
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

SECRET = b"knee-stand-in"
TOPICS = [{"id": "acl-graft-choice", "title": "ACL 移植物选择", "question": "哪种移植物更好？", "title_en": "ACL Graft Choice",
           "question_en": "Which graft is better?", "keywords": ["acl", "graft"], "is_default": True, "sort_order": 1},
          {"id": "meniscus-repair", "title": "半月板修复", "question": "何时修复半月板？", "title_en": "Meniscus Repair",
           "question_en": "When to repair the meniscus?", "keywords": ["meniscus"], "sort_order": 2}]
ARTICLES = [dict(id=i, pmid=str(38000000 + i), title=t, journal=j, pub_date=d, authors=a, category=c, topic_slugs=ts,
                 abstract=f"Abstract of {t}.", keywords=ts, doi=f"10.1000/knee.{i}", study_type="cohort",
                 is_today_pick=(i == 1), collection_date="2025-05-02", relevance_score=90 - i)
            for i, t, j, d, a, c, ts in [
    (1, "Hamstring versus patellar tendon autograft in ACL reconstruction", "Am J Sports Med", "2025-04-01", ["Li W", "Smith J"], "acl", ["acl-graft-choice"]),
    (2, "Quadriceps tendon autograft outcomes at five years", "Knee Surg Sports Traumatol Arthrosc", "2025-03-12", ["Chen Y"], "acl", ["acl-graft-choice"]),
    (3, "Meniscal root repair versus partial meniscectomy", "Arthroscopy", "2025-02-20", ["Garcia M"], "meniscus", ["meniscus-repair"]),
    (4, "Return to sport after meniscus repair in athletes", "Br J Sports Med", "2025-01-15", ["Wang H", "Brown K"], "meniscus", ["meniscus-repair"]),
    (5, "Unicompartmental knee arthroplasty survival", "J Arthroplasty", "2024-12-05", ["Taylor R"], "arthroplasty", [])]]
# KNEE_MORE_ARTICLES=n: n older cartilage papers after these (ids 6..), so that the feed has a second page.
ARTICLES += [dict(ARTICLES[4], id=i, pmid=str(38100000 + i), title=f"Cartilage registry report {i}", journal="Cartilage",
                  pub_date=f"2024-{1 + i % 11:02d}-01", authors=["Novak P"], category="cartilage", is_today_pick=False,
                  abstract=f"Abstract of report {i}.", doi=f"10.1000/knee.{i}", relevance_score=0)
             for i in range(6, 6 + int(os.environ.get("KNEE_MORE_ARTICLES") or 0))]
# Article 5 has a Chinese title and summary and a full text at its publisher, as the server's records may.
ARTICLES[4].update(title_cn="单髁膝关节置换的生存率", summary_cn="单髁置换十年生存率良好。",
                   full_text_url="https://journal.example/uka-survival", full_text_source="Elsevier")
# A PubMed record the server has not taken in yet: an import by its PMID adds it to the articles, collected today in
# the server's zone (UTC+8). As a fresh PubMed entry it is dated today where the day begins last (UTC-12), so that no
# device's date filter (up to its own today) finds it in the future.
PUBMED = [dict(pmid="38000006", title="Lateral extra-articular tenodesis with ACL reconstruction", journal="Lancet",
               authors=["Park S"], category="acl", topic_slugs=["acl-graft-choice"], abstract="Abstract of the tenodesis trial.",
               keywords=["acl"], doi="10.1000/knee.6", study_type="rct", is_today_pick=False, relevance_score=84)]
POSTS = [{"id": 1, "title": "Welcome to the reader", "summary": "What is new.", "category": "news", "section": "news",
          "public_url": "/posts/1", "published_at": "2025-05-01T08:00:00Z", "language": "en"},
         {"id": 2, "title": "Case of the week: ACL", "summary": "A revision case.", "category": "cases", "section": "cases",
          "public_url": "/posts/2", "published_at": "2025-04-20T08:00:00Z", "language": "en"},
         {"id": 3, "title": "欢迎使用阅读器", "summary": "新内容。", "category": "news", "section": "news",
          "public_url": "/posts/3", "published_at": "2025-05-01T08:00:00Z", "language": "zh-Hans"}]
DEEP_READS = [{"id": i, "title": t, "language": lang, "access_level": lvl, "content_md": f"# {t}\n\nFull text of {t}.",
               "clinical_takeaway": "Choose by patient.", "article_ids": ["1", "2"], "published_at": "2025-04-30T00:00:00Z"}
              for i, t, lang, lvl in [(1, "Graft choice in ACL surgery", "en", "public"), (2, "Meniscus: repair first", "en", "member"),
                                      (3, "ACL 移植物选择解读", "zh-Hans", "public"), (4, "Return to sport after ACL reconstruction", "en", "public")]]
# Chapters by book (the works' "book"); each body's h2 headings are its sections (id = the anchor a link's sectionId names).
ENTRIES = {"acl": [
    {"id": 1, "slug": "graft-choice", "title": "Graft choice", "node_id": "n1",
     "body": "<h1>Graft choice</h1><p>Autografts are preferred in young athletes.</p><h2 id=\"hamstring\">Hamstring</h2>"
             "<p>Less kneeling pain.</p><h2 id=\"patellar\">Patellar tendon</h2><p>Bone-to-bone healing.</p>"},
    {"id": 2, "slug": "rehab", "title": "Rehabilitation", "node_id": "n2",
     "body": "<h1>Rehabilitation</h1><p>Early motion, staged return to sport.</p><h2 id=\"return\">Return to sport</h2>"
             "<p>Criteria-based, not before nine months.</p>"}],
    "meniscus": [
    # An image on this server ({host}: the request's) and a cited article (its evidence links to kneedaily://article/3).
    {"id": 3, "slug": "root-tears", "title": "Root tears", "node_id": "m1",
     "body": "<h1>Root tears</h1><p>Repair restores hoop stress.</p><figure><img src=\"http://{host}/images/hoop.png\" alt=\"Hoop stress\">"
             "</figure><h2 id=\"imaging\">Imaging</h2><p>The ghost sign on MRI.</p><p>Root repair outcomes [[evidence:1]].</p>",
     "citations": [{"evidence_id": 1, "reference_number": 1, "article_id": 3, "pmid": "38000003",
                    "title": "Meniscal root repair versus partial meniscectomy"}]},
    {"id": 4, "slug": "repair-or-resect", "title": "Repair or resect", "node_id": "m2",
     "body": "<h1>Repair or resect</h1><p>Repair where the tear is vascular.</p><h2 id=\"zones\">Vascular zones</h2>"
             "<p>Red-red zones heal best.</p>" + "".join(f"<h2 id=\"year-{n}\">Year {n}</h2><p>Follow-up {n}.</p>" for n in range(1, 21))}],
    "cartilage": [
    {"id": 5, "slug": "defects", "title": "Cartilage defects", "node_id": "c1",
     "body": "<h1>Cartilage defects</h1><p>Grade by size and depth.</p><h2 id=\"size\">Size</h2><p>Microfracture below two square centimetres.</p>"},
    {"id": 6, "slug": "transplant", "title": "Chondrocyte transplant", "node_id": "c2",
     "body": "<h1>Chondrocyte transplant</h1><p>Two-stage procedure.</p><h2 id=\"stages\">Stages</h2><p>Biopsy, then implantation.</p>"}]}
# The meniscus book's chapters sit in a part: a catalogue node without an entry that holds them.
PARTS = {"meniscus": {"id": "m0", "title": "Meniscus tears", "display_number": "I"}}
# KNEE_REVISED_CHAPTER=slug: that chapter (e.g. rehab) is served in a second revision, revised when the server started.
STARTED = datetime.now(timezone.utc).isoformat()
for e in (e for es in ENTRIES.values() for e in es if e["slug"] == os.environ.get("KNEE_REVISED_CHAPTER")):
    e.update(revised=True, body=e["body"] + "<p>Revised with the latest trials.</p>")
WORKS = [{"slug": "acl-en", "title": "ACL Living Reference", "language": "en", "access_level": "public", "translation_of": "acl", "book": "acl"},
         {"slug": "acl", "title": "ACL 活体参考", "language": "zh-Hans", "access_level": "public", "translation_of": None, "book": "acl"},
         {"slug": "meniscus-en", "title": "Meniscus Living Reference", "language": "en", "access_level": "public", "translation_of": None,
          "book": "meniscus"},
         # A member work: its manifest and chapters need a valid signed-in token (listed on the shelf for everyone).
         {"slug": "cartilage-en", "title": "Cartilage Member Reference", "language": "en", "access_level": "member", "translation_of": None,
          "book": "cartilage"}]
USERS = {1: {"id": 1, "username": "demo", "password": "demo1234", "display_name": "Demo User", "hospital": None, "phone": None}}
LIBRARY = {}  # user id -> {article_id: state}


class Fail(Exception):
    def __init__(self, status, detail):
        self.status, self.detail = status, detail


def b64(data):
    return base64.urlsafe_b64encode(data).rstrip(b"=").decode()


def make_token(uid):
    exp = int(time.time()) + 7 * 86400
    head = b64(json.dumps({"alg": "HS256", "typ": "JWT"}).encode()) + "." + b64(json.dumps({"sub": str(uid), "exp": exp}).encode())
    sig = b64(hmac.new(SECRET, head.encode(), hashlib.sha256).digest())
    return head + "." + sig, datetime.fromtimestamp(exp, timezone.utc).isoformat()


def user_of(headers, required):
    auth = headers.get("Authorization") or ""
    if not auth.startswith("Bearer "):
        if required:
            raise Fail(401, "请先登录")
        return None
    try:
        head, payload, sig = auth[7:].split(".")
        assert hmac.compare_digest(sig, b64(hmac.new(SECRET, f"{head}.{payload}".encode(), hashlib.sha256).digest()))
        claims = json.loads(base64.urlsafe_b64decode(payload + "=" * (-len(payload) % 4)))
        assert claims["exp"] > time.time()
        return USERS[int(claims["sub"])]
    except Exception:
        raise Fail(401, "登录已过期，请重新登录")


def page_of(items, q, default_size=20):
    page, size = max(1, int(q.get("page", 1))), max(1, min(100, int(q.get("per_page", q.get("page_size", default_size)))))
    return {"total": len(items), "page": page, "per_page": size, "items": items[(page - 1) * size: page * size]}


def summary(a):
    return {k: a[k] for k in a if k not in ("abstract", "keywords")}


def auth_response(u):
    token, expires = make_token(u["id"])
    return {"access_token": token, "expires_at": expires, "user": {k: u[k] for k in ("id", "username", "display_name", "hospital", "phone")}}


def lib_state(uid, aid):
    return LIBRARY.get(uid, {}).get(aid)


def public(work):
    return {k: v for k, v in work.items() if k != "book"}


def manifest(work):
    chapters = ENTRIES[work["book"]]
    entries = [{"id": e["id"], "slug": e["slug"], "title": e["title"], "node_id": e["node_id"], "content_revision": f"r{e['id']}",
                "current_version": "1.0", "sort_order": e["id"], "published_at": "2025-04-01T00:00:00Z",
                **({"content_revision": f"r{e['id']}.2", "current_version": "1.1", "has_earlier_version": True,
                    "last_revised_at": STARTED} if e.get("revised") else {})} for e in chapters]
    part = PARTS.get(work["book"])
    nodes = [{"id": e["node_id"], "title": e["title"], "display_number": str(n), "sort_order": n, "entry_slug": e["slug"],
              "kind": "section", "available": True, "published_count": 1, **({"parent_id": part["id"]} if part else {})}
             for n, e in enumerate(chapters, 1)]
    if part:
        nodes.insert(0, dict(part, sort_order=0, kind="part", available=False, published_count=len(chapters)))
    return {"schema_version": 2, "catalog_revision": 1, "revision": "m1", "language": work["language"], "translation_of": work["translation_of"],
            "work": dict(public(work), status="published"), "nodes": nodes, "entries": entries}


def route(method, path, q, body, headers):
    """Returns (status, payload); payload is a dict/list (JSON) or a str (HTML)."""
    p = path.rstrip("/")
    # KNEE_MAINTENANCE=1: the server is down for maintenance and refuses every API call.
    if os.environ.get("KNEE_MAINTENANCE") == "1" and p.startswith("/api/"):
        raise Fail(503, "服务维护中")
    if method == "GET" and p == "/api/articles":
        items = [summary(a) for a in ARTICLES if (not q.get("topic") or q["topic"] in a["topic_slugs"])
                 and (not q.get("category") or a["category"] == q["category"])]
        return 200, page_of(items, q)
    if m := re.fullmatch(r"/api/articles/(\d+)", p):
        a = next((a for a in ARTICLES if a["id"] == int(m[1])), None)
        if not a:
            raise Fail(404, "文献不存在")
        return 200, a
    if p == "/api/topics":
        return 200, {"items": TOPICS}
    if p == "/api/home-notice":
        # The app keeps a notice for at most a minute and checks the day in the server's zone (UTC+8).
        now = datetime.now(timezone.utc).replace(microsecond=0)
        pick = next(a for a in ARTICLES if a["is_today_pick"])
        day = pick["collection_date"]
        # KNEE_HOME_NOTICE=none: the server has no notice today.
        notice = None if os.environ.get("KNEE_HOME_NOTICE") == "none" else \
            {"kind": "collection", "title": pick["title"], "label": "今日文献", "tone": "normal",
             "url": "https://journal.example/literature?collection_date=" + day,
             "id": pick["id"], "article_count": len(ARTICLES), "collection_date": day}
        return 200, {"schema_version": 1, "server_time": now.isoformat().replace("+00:00", "Z"),
                     "server_date": (now + timedelta(hours=8)).date().isoformat(), "timezone": "Asia/Shanghai",
                     "valid_until": (now + timedelta(seconds=60)).isoformat().replace("+00:00", "Z"), "notice": notice}
    if p == "/api/site-posts":
        # Posts in the app's language (X-KneeDaily-Language, which the API's Vary names): English, else Chinese.
        lang = "en" if (headers.get("X-KneeDaily-Language") or "").startswith("en") else "zh-Hans"
        # Each post's public_url is its full address on this server (its page: /posts/{id}).
        items = [dict(x, public_url=f"http://{headers.get('Host')}{x['public_url']}") for x in POSTS
                 if (not q.get("section") or x["section"] == q["section"]) and x["language"] == lang]
        pg = page_of(items, q, 10)
        return 200, dict(pg, enabled=True, pages=-(-len(items) // pg["per_page"]))
    if p == "/api/pubmed/search":
        user, words = user_of(headers, False), q.get("term", "").lower().split()
        if not words:
            raise Fail(422, "请求参数错误")
        # PubMed's side: the server's articles and the records not taken in yet (dated today until imported).
        today = (datetime.now(timezone.utc) - timedelta(hours=12)).date().isoformat()
        pool = ARTICLES + [dict(r, pub_date=today) for r in PUBMED if all(a["pmid"] != r["pmid"] for a in ARTICLES)]
        # Every word of the term in the searched fields: title/abstract (scope tiab), or also journal, authors, ids, keywords.
        def text(a):
            fields = [a["title"], a["abstract"]] + ([] if q.get("scope") == "tiab" else
                                                    [a["journal"], a["pmid"], a["doi"]] + a["authors"] + a["keywords"])
            return " ".join(fields).lower()
        hits = [a for a in pool if all(w in text(a) for w in words)]
        # Filters: publication types (the study type) and full text (no record here has free or PMC full text).
        wanted = set(filter(None, q.get("filters", "").split(",")))
        if wanted & {"free_full_text", "pmc"}:
            hits = []
        if types := wanted - {"free_full_text", "pmc"}:
            hits = [a for a in hits if a["study_type"] in types]
        if q.get("from"):
            hits = [a for a in hits if a["pub_date"] >= q["from"]]
        if q.get("to"):
            hits = [a for a in hits if a["pub_date"] <= q["to"]]
        if q.get("sort") == "date":
            hits.sort(key=lambda a: a["pub_date"], reverse=True)
        elif q.get("sort") == "relevance":
            hits.sort(key=lambda a: a["relevance_score"], reverse=True)
        out = []
        for a in hits:
            st = lib_state(user["id"], a["id"]) if user and "id" in a else None
            out.append(dict(a, internal_article_id=a.get("id"), is_saved=bool(st), is_in_reading_queue=bool(st and st["is_in_reading_queue"])))
        return 200, page_of(out, q)
    if m := re.fullmatch(r"/api/pubmed/articles/(\d+)", p):
        user = user_of(headers, False)
        # A record PubMed's side holds but the server has not taken in is served too (as the search lists it, dated today).
        today = (datetime.now(timezone.utc) - timedelta(hours=12)).date().isoformat()
        a = next((a for a in ARTICLES if a["pmid"] == m[1]), None) or next((dict(r, pub_date=today) for r in PUBMED if r["pmid"] == m[1]), None)
        if not a:
            raise Fail(404, "文献不存在")
        st = lib_state(user["id"], a["id"]) if user and "id" in a else None
        return 200, dict(a, internal_article_id=a.get("id"), is_saved=bool(st), is_in_reading_queue=bool(st and st["is_in_reading_queue"]))
    if p == "/api/pubmed/import" and method == "POST":
        user = user_of(headers, True)
        a = next((a for a in ARTICLES if a["pmid"] == str(body.get("pmid"))), None)
        if not a and (rec := next((r for r in PUBMED if r["pmid"] == str(body.get("pmid"))), None)):
            day = (datetime.now(timezone.utc) + timedelta(hours=8)).date().isoformat()
            a = dict(rec, id=max(x["id"] for x in ARTICLES) + 1, collection_date=day,
                     pub_date=(datetime.now(timezone.utc) - timedelta(hours=12)).date().isoformat())
            ARTICLES.append(a)
        if not a:
            raise Fail(404, "文献不存在")
        st = LIBRARY.setdefault(user["id"], {}).setdefault(a["id"], {"article_id": a["id"], "is_favorited": True, "is_in_reading_queue": False,
                                                                      "is_read": False, "is_important": False, "tags": []})
        st["is_in_reading_queue"] = bool(body.get("is_in_reading_queue"))
        return 200, {"item": {"state": st, "article": summary(a)}, "detail": a}
    if p == "/api/auth/login" and method == "POST":
        u = next((u for u in USERS.values() if u["username"] == body.get("username") and u["password"] == body.get("password")), None)
        if not u:
            raise Fail(401, "用户名或密码错误")
        return 200, auth_response(u)
    if p == "/api/auth/register" and method == "POST":
        if not body.get("username") or len(body.get("password") or "") < 6:
            raise Fail(422, "请求参数错误")
        if any(u["username"] == body["username"] for u in USERS.values()):
            raise Fail(409, "该用户名已被注册")
        uid = max(USERS, default=0) + 1
        USERS[uid] = {"id": uid, "username": body["username"], "password": body["password"], "display_name": body.get("display_name") or body["username"],
                      "hospital": body.get("hospital"), "phone": body.get("phone")}
        return 200, auth_response(USERS[uid])
    if p == "/api/auth/password-reset-request" and method == "POST":
        if not (body.get("username") or "").strip() or not (body.get("contact") or "").strip():
            raise Fail(422, "请求参数错误")
        if not any(u["username"] == body.get("username") for u in USERS.values()):
            raise Fail(404, "账号不存在")
        # The message is in the app's language (X-KneeDaily-Language, which the API's Vary names).
        english = (headers.get("X-KneeDaily-Language") or "").startswith("en")
        return 200, {"status": "received", "message": f"Reset request for {body['username']} recorded; we will contact {body.get('contact')}." if english
                     else f"已收到 {body['username']} 的重置请求，管理员会通过 {body.get('contact')} 联系你。"}
    if p == "/api/auth/change-password" and method == "POST":
        user = user_of(headers, True)
        if body.get("old_password") != user["password"]:
            raise Fail(400, "旧密码错误")
        if body.get("new_password") == user["password"]:
            raise Fail(400, "新密码不能与旧密码相同")
        user["password"] = body["new_password"]
        return 200, {"status": "ok"}
    if p == "/api/auth/account" and method == "DELETE":
        user = user_of(headers, True)
        del USERS[user["id"]]
        LIBRARY.pop(user["id"], None)
        return 200, {"status": "deleted"}
    if p == "/api/feedback" and method == "POST":
        if not (body.get("content") or "").strip():
            raise Fail(422, "请求参数错误")
        return 200, {"status": "ok"}
    if p == "/api/version":
        # The latest Android build: the app's own (66) unless KNEE_ANDROID_RELEASE ("build:name", e.g. "67:2.2.0") publishes a
        # newer one, whose APK this server hands out.
        build, name = (os.environ.get("KNEE_ANDROID_RELEASE") or "66:2.1.0").split(":")
        newer = int(build) > 66
        return 200, {"android": {"version_code": int(build), "version_name": name,
                                 "apk_url": f"http://{headers.get('Host')}/downloads/kneedaily-{build}.apk" if newer else "",
                                 "changelog": f"KneeDaily {name}: reading fixes." if newer else "", "force_update_below": 0},
                     "ios": {"app_store_url": ""}}
    if m := re.fullmatch(r"/downloads/kneedaily-(\d+)\.apk", p):
        if (os.environ.get("KNEE_ANDROID_RELEASE") or "66").split(":")[0] != m[1]:
            raise Fail(404, "未找到")
        return 200, b"PK\x05\x06" + bytes(18)  # an empty zip archive stands in for the package
    if p == "/api/library/sync" and method == "POST":
        user = user_of(headers, True)
        lib = LIBRARY.setdefault(user["id"], {})
        for st in body.get("states", []):
            old = lib.get(st["article_id"])
            if not old or (st.get("client_updated_at") or "") >= (old.get("client_updated_at") or ""):
                # The app leaves out the values that are LibraryStatePayload's defaults: an omitted flag is false (saved: true).
                lib[st["article_id"]] = {"is_favorited": True, "is_in_reading_queue": False, "is_read": False, "is_important": False,
                                         "tags": [], **st}
        return 200, {"items": list(lib.values()), "total": len(lib)}
    if (m := re.fullmatch(r"/api/library/items/(\d+)", p)) and method == "DELETE":
        user = user_of(headers, True)
        LIBRARY.get(user["id"], {}).pop(int(m[1]), None)  # idempotent: a removal never synced before is fine too
        return 200, {"status": "deleted"}
    if p in ("/api/deep-reads", "/api/deep-reads/search"):
        lang, term = q.get("language"), q.get("q", "").lower()
        items = [{k: d[k] for k in d if k != "content_md"} for d in DEEP_READS
                 if (not lang or d["language"] == lang) and term in d["title"].lower()]
        return 200, page_of(items, q)
    if m := re.fullmatch(r"/api/(deep-reads|member/deep-reads?)/(\d+)(/preview)?", p):
        d = next((d for d in DEEP_READS if d["id"] == int(m[2]) and (not q.get("language") or d["language"] == q["language"])), None)
        if not d:
            raise Fail(404, "内容不存在")
        if m[3]:
            return 200, {"id": d["id"], "title": d["title"], "language": d["language"], "access_level": d["access_level"],
                         "download_key": "deep-read", "content_type": "deep-read", "published_at": d["published_at"],
                         "clinical_takeaway": d["clinical_takeaway"]}
        # The public endpoint hides member reads (404: the app then asks for the preview); the member one needs a token.
        if m[1] == "deep-reads" and d["access_level"] == "member":
            raise Fail(404, "内容不存在")
        if m[1] != "deep-reads":
            user_of(headers, True)
        return 200, d
    if p == "/api/living-reference-works":
        lang = q.get("language", "zh-Hans")
        return 200, {"items": [dict(public(w), entry_count=len(ENTRIES[w["book"]]), readable_chapter_count=len(ENTRIES[w["book"]]))
                              for w in WORKS if w["language"] == lang]}
    if m := re.fullmatch(r"/api/living-reference-works/([a-z0-9-]+)(?:/(entries|search)(?:/([a-z0-9-]+))?)?", p):
        work = next((w for w in WORKS if w["slug"] == m[1]), None)
        # KNEE_GONE_WORK=slug: that work stays on the shelf, but its manifest and chapters are gone (404).
        if not work or work["slug"] == os.environ.get("KNEE_GONE_WORK"):
            raise Fail(404, "未找到")
        if work["access_level"] == "member":
            user_of(headers, True)
        if m[2] == "entries":
            e = next((e for e in ENTRIES[work["book"]] if e["slug"] == m[3] or str(e["id"]) == m[3]), None)
            if not e:
                raise Fail(404, "未找到")
            meta = next(x for x in manifest(work)["entries"] if x["id"] == e["id"])
            return 200, {"schema_version": 2, "work_slug": work["slug"], "content_revision": meta["content_revision"],
                         "entry": dict(meta, body_html=e["body"].replace("{host}", headers.get("Host")),
                                       citations=e.get("citations", []))}
        if m[2] == "search":
            term = q.get("q", "").lower()
            hits = [{"entry_slug": e["slug"], "node_id": e["node_id"], "title": e["title"], "display_number": str(e["id"]),
                     "snippet": re.sub("<[^>]+>", " ", e["body"]).strip()[:120]} for e in ENTRIES[work["book"]]
                    if term and (term in e["body"].lower() or term == str(e["id"]))]
            return 200, page_of(hits, q)
        return 200, manifest(work)
    if p == "/images/hoop.png":
        # A 2×2 PNG: the chapter's image.
        chunk = lambda kind, data: struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
        return 200, b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", 2, 2, 8, 2, 0, 0, 0)) + \
            chunk(b"IDAT", zlib.compress(b"\0\xcc\x33\x33\xcc\x33\x33" * 2)) + chunk(b"IEND", b"")
    if (m := re.fullmatch(r"/posts/(\d+)", p)) and (post := next((x for x in POSTS if x["id"] == int(m[1])), None)):
        return 200, f"<!doctype html><html><head><meta charset=utf-8><title>{post['title']}</title></head><body>" \
                    f"<h1>{post['title']}</h1><p>{post['summary']}</p></body></html>"
    if p == "/api/privacy":
        return 200, "<!doctype html><html><head><meta charset=utf-8><title>Privacy</title></head><body><h1>Privacy</h1>" \
                    "<p>Accounts keep a username, display name and reading library; nothing is shared.</p></body></html>"
    raise Fail(404, "未找到")


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def handle_any(self):
        url = urlsplit(self.path)
        q = {k: v[0] for k, v in parse_qs(url.query).items()}
        try:
            n = int(self.headers.get("Content-Length") or 0)
            body = json.loads(self.rfile.read(n) or b"{}") if n else {}
            status, payload = route(self.command, url.path, q, body, self.headers)
        except Fail as f:
            status, payload = f.status, {"detail": f.detail}
        except (ValueError, KeyError, TypeError):
            status, payload = 422, {"detail": "请求参数错误"}
        html, binary = isinstance(payload, str), isinstance(payload, bytes)
        data = payload if binary else (payload if html else json.dumps(payload, ensure_ascii=False)).encode()
        etag = '"' + hashlib.sha1(data).hexdigest()[:16] + '"'
        if status == 200 and url.path.startswith("/api/living-reference-works") and self.headers.get("If-None-Match") == etag:
            status, data = 304, b""
        self.send_response(status)
        if status != 304:
            self.send_header("Content-Type", "image/png" if url.path.endswith(".png") else
                             "application/vnd.android.package-archive" if binary else
                             "text/html; charset=utf-8" if html else "application/json")
        if url.path.startswith("/api/living-reference-works") and status in (200, 304):
            self.send_header("ETag", etag)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    do_GET = do_POST = do_DELETE = do_PUT = handle_any

    def log_message(self, fmt, *args):
        pass


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8765
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
