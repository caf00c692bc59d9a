// Stand-in: the reader page script. The first commit's reader (ReaderWebViewClient,
// RestoreReturnSpotAction, ReadingStateMachine) calls window.Reader but does not hold it; this is
// the plainest script that does what those calls ask.
(function () {
  var surroundings = null;

  function headingElements() {
    return Array.prototype.slice.call(document.querySelectorAll('h1[id],h2[id],h3[id],h4[id]'));
  }

  function blockElements() {
    return Array.prototype.slice.call(document.querySelectorAll('h1,h2,h3,h4,p,li,blockquote,pre,table'));
  }

  function maxScroll() {
    return Math.max(0, document.documentElement.scrollHeight - window.innerHeight);
  }

  function top(element) {
    return element.getBoundingClientRect().top + window.scrollY;
  }

  function scrollTo(y) {
    window.scrollTo(0, Math.max(0, Math.min(maxScroll(), y)));
  }

  window.Reader = {
    // The chapters before and after this one, as JSON text; kept for the page to show.
    updateSurroundings: function (json) {
      surroundings = json ? JSON.parse(json) : null;
      document.documentElement.setAttribute('data-surroundings', surroundings ? 'yes' : 'no');
      return true;
    },

    // The reader settings: each one becomes a data attribute the page's CSS reads.
    style: function (settings) {
      var root = document.documentElement;
      Object.keys(settings || {}).forEach(function (key) {
        root.setAttribute('data-' + key.replace(/[A-Z]/g, function (c) { return '-' + c.toLowerCase(); }), String(settings[key]));
      });
      return true;
    },

    // A saved spot: the reading point when there is one, else the heading and how far past it,
    // else the fraction of the whole page.
    restore: function (state) {
      if (!state) return false;
      var point = state.readingPoint;
      var blocks = blockElements();
      if (point && blocks[point.elementIndex]) {
        scrollTo(top(blocks[point.elementIndex]) - (point.viewportOffset || 0));
        return true;
      }
      var heading = state.headingAnchor && document.getElementById(state.headingAnchor);
      if (heading) {
        var headings = headingElements();
        var next = headings[headings.indexOf(heading) + 1];
        var end = next ? top(next) : document.documentElement.scrollHeight;
        scrollTo(top(heading) + (end - top(heading)) * (state.headingProgress || 0));
        return true;
      }
      scrollTo(maxScroll() * (state.scrollFraction || 0));
      return true;
    },

    // Scrolls the heading or element with this id to the top.
    jump: function (anchor, instant) {
      var element = anchor && document.getElementById(anchor);
      if (!element) return false;
      element.scrollIntoView({ block: 'start', behavior: instant ? 'auto' : 'smooth' });
      return true;
    },

    // The spot being read, in the form ReadingPointCallback reads (and restore takes back): the
    // heading above the viewport top and how far past it, the page fraction, and the block at
    // the top with its distance from the viewport top.
    position: function () {
      var y = window.scrollY;
      var headings = headingElements();
      var current = null, next = null;
      headings.forEach(function (h) { if (top(h) <= y + 1) current = h; else if (!next && current !== null) next = h; });
      if (!current) next = headings[0] || null;
      var progress = 0;
      if (current) {
        var end = next ? top(next) : document.documentElement.scrollHeight;
        progress = end > top(current) ? (y - top(current)) / (end - top(current)) : 0;
      }
      var blocks = blockElements();
      var index = blocks.findIndex(function (b) { return top(b) + b.offsetHeight > y; });
      var max = maxScroll();
      return {
        ready: true,
        headingAnchor: current ? current.id : null,
        headingTitle: current ? current.textContent.trim() : null,
        headingProgress: Math.max(0, Math.min(1, progress)),
        scrollFraction: max > 0 ? y / max : 0,
        readingPoint: index < 0 ? null : { elementIndex: index, textOffset: 0, viewportOffset: top(blocks[index]) - y }
      };
    },

    // The page's headings in order, for the chapter's table of contents.
    headings: function () {
      return headingElements().map(function (h) {
        return { anchor: h.id, title: h.textContent.trim(), level: Number(h.tagName.substring(1)) };
      });
    }
  };
})();
