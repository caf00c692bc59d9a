// Stand-in: the reader page script. The first commit's reader (ReaderWebViewClient,
// RestoreReturnSpotAction, ReadingStateMachine, ReadingPointCallback) calls window.Reader, and its
// notes bridge (NotesWebBridge) window.kdNotes, but does not hold them; this is the plainest
// script that does what those calls ask.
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
      // The characters into that block at the viewport top (none when the block starts below it).
      var textOffset = 0, caret = index >= 0 && top(blocks[index]) < y && document.caretRangeFromPoint(blocks[index].getBoundingClientRect().left + 1, 0);
      if (caret && blocks[index].contains(caret.startContainer)) {
        var before = document.createRange();
        before.setStart(blocks[index], 0);
        before.setEnd(caret.startContainer, caret.startOffset);
        textOffset = before.toString().length;
      }
      var max = maxScroll();
      return {
        ready: true,
        headingAnchor: current ? current.id : null,
        headingTitle: current ? current.textContent.trim() : null,
        headingProgress: Math.max(0, Math.min(1, progress)),
        scrollFraction: max > 0 ? y / max : 0,
        readingPoint: index < 0 ? null : { elementIndex: index, textOffset: textOffset, viewportOffset: top(blocks[index]) - y }
      };
    },

    // The page's headings in order, for the chapter's table of contents.
    headings: function () {
      return headingElements().map(function (h) {
        return { anchor: h.id, title: h.textContent.trim(), level: Number(h.tagName.substring(1)) };
      });
    }
  };
  // The chapter's notes and its in-page search. A text block is one of the blocks above (its
  // index is the reading point's elementIndex); offsets count characters in its text.
  var notes = { dark: false, items: [] };

  function headingBefore(block) {
    var label = '';
    Array.prototype.slice.call(document.querySelectorAll('h1,h2,h3,h4')).forEach(function (h) {
      if (h === block || (h.compareDocumentPosition(block) & Node.DOCUMENT_POSITION_FOLLOWING)) label = h.textContent.trim();
    });
    return label;
  }

  // The block and offset where quote (after prefix, when there is one) starts, or null.
  function findQuote(quote, prefix) {
    var blocks = blockElements();
    for (var i = 0; i < blocks.length; i++) {
      var text = blocks[i].textContent;
      var at = text.indexOf((prefix || '') + quote);
      if (at < 0) at = text.indexOf(quote); else at += (prefix || '').length;
      if (at >= 0) return { textIndex: i, charOffset: at };
    }
    return null;
  }

  // The chapter's text is its blocks' text one after another; an offset counts characters in it.
  // A place in the page (a text node and an offset in it) is the first block holding it.
  function offsetOf(node, offset) {
    var blocks = blockElements(), total = 0;
    for (var i = 0; i < blocks.length; i++) {
      if (blocks[i] === node || blocks[i].contains(node)) {
        var before = document.createRange();
        before.setStart(blocks[i], 0);
        before.setEnd(node, offset);
        return { offset: total + before.toString().length, block: i };
      }
      total += blocks[i].textContent.length;
    }
    return null;
  }

  // The text nodes holding the chapter's characters start until end, each with the part of it
  // they hold (from, to).
  function pieces(start, end) {
    var blocks = blockElements(), total = 0, found = [], walked = null;
    for (var i = 0; i < blocks.length && total < end; i++) {
      var length = blocks[i].textContent.length;
      // A block inside one already walked has no characters of its own.
      if (total + length > start && !(walked && walked.contains(blocks[i]))) {
        var walker = document.createTreeWalker(blocks[i], NodeFilter.SHOW_TEXT), at = total, node;
        while ((node = walker.nextNode()) && at < end) {
          var from = Math.max(start - at, 0), to = Math.min(end - at, node.data.length);
          if (from < to) found.push({ node: node, from: from, to: to });
          at += node.data.length;
        }
        walked = blocks[i];
      }
      total += length;
    }
    return found;
  }

  var colors = { yellow: '#fff59d', green: '#a5d6a7', blue: '#90caf9', pink: '#f48fb1' };

  // Wraps the chapter's characters start until end in marks of the note's kind and colour.
  function mark(item, start, end) {
    var color = colors[item.color] || item.color || colors.yellow;
    pieces(start, end).forEach(function (piece) {
      var node = piece.node;
      if (piece.to < node.data.length) node.splitText(piece.to);
      if (piece.from > 0) node = node.splitText(piece.from);
      var marked = document.createElement('mark');
      marked.setAttribute('data-note', item.id);
      marked.setAttribute('data-kind', item.kind || 'highlight');
      marked.style.color = 'inherit';
      marked.style.backgroundColor = item.kind === 'underline' ? 'transparent' : color;
      if (item.kind !== 'highlight') marked.style.borderBottom = '2px ' + (item.kind === 'note' ? 'dotted ' : 'solid ') + color;
      node.parentNode.replaceChild(marked, node);
      marked.appendChild(node);
    });
  }

  window.kdNotes = {
    // The notes payload ({dark, items: [{id, kind, color, quote, prefix, suffix, ...}]}): each
    // note's quoted text (after its prefix) is marked in its kind and colour, with its id.
    set: function (payload) {
      notes = payload || notes;
      document.documentElement.setAttribute('data-dark', notes.dark ? 'yes' : 'no');
      Array.prototype.slice.call(document.querySelectorAll('mark[data-note]')).forEach(function (marked) {
        var parent = marked.parentNode;
        while (marked.firstChild) parent.insertBefore(marked.firstChild, marked);
        parent.removeChild(marked);
        parent.normalize();
      });
      var blocks = blockElements();
      (notes.items || []).forEach(function (item) {
        var found = item.quote ? findQuote(item.quote, item.prefix) : null;
        if (!found) return;
        var start = found.charOffset;
        for (var i = 0; i < found.textIndex; i++) start += blocks[i].textContent.length;
        mark(item, start, start + item.quote.length);
      });
      return (notes.items || []).length;
    },

    // The page's selection as JSON text, in the form SelectionPayload reads: the quote, up to 30
    // characters before and after it, and its range in the chapter's text (the offsets, the id of
    // the section it is in, the index of its block); null without one.
    selection: function () {
      var selected = window.getSelection();
      if (!selected || selected.rangeCount === 0 || selected.isCollapsed) return null;
      var range = selected.getRangeAt(0);
      var start = offsetOf(range.startContainer, range.startOffset), end = offsetOf(range.endContainer, range.endOffset);
      if (!start || !end || end.offset <= start.offset) return null;
      var text = blockElements().map(function (b) { return b.textContent; }).join('');
      var section = null;
      headingElements().forEach(function (h) {
        if (h === range.startContainer || (h.compareDocumentPosition(range.startContainer) & Node.DOCUMENT_POSITION_FOLLOWING)) section = h.id;
      });
      function point(at) { return { path: '', offset: at.offset, chapterID: section, childIndex: at.block }; }
      return JSON.stringify({
        quote: text.substring(start.offset, end.offset),
        prefix: text.substring(Math.max(0, start.offset - 30), start.offset),
        suffix: text.substring(end.offset, end.offset + 30),
        textRange: { start: point(start), end: point(end) }
      });
    },

    // What the page shows at x, y (CSS pixels in the viewport): 'note:' and the id of the note
    // marked there, else 'background'.
    hit: function (x, y) {
      var element = document.elementFromPoint(x, y);
      var marked = element && element.closest('mark[data-note]');
      return marked ? 'note:' + marked.getAttribute('data-note') : 'background';
    },

    // Selects the chapter's characters start until end (a find's match, a note's text).
    select: function (start, end) {
      var found = pieces(start, end);
      if (!found.length) return false;
      var range = document.createRange();
      range.setStart(found[0].node, found[0].from);
      range.setEnd(found[found.length - 1].node, found[found.length - 1].to);
      window.getSelection().removeAllRanges();
      window.getSelection().addRange(range);
      return true;
    },

    // Every case-insensitive match of query in the chapter's text, from the index-th on, as JSON text.
    find: function (query, index) {
      var matches = [];
      var needle = String(query || '').toLowerCase();
      if (!needle) return '[]';
      var total = 0;
      blockElements().forEach(function (block, i) {
        var text = block.textContent;
        var lower = text.toLowerCase();
        for (var at = lower.indexOf(needle); at >= 0; at = lower.indexOf(needle, at + needle.length)) {
          matches.push({
            start: total + at, end: total + at + needle.length,
            quote: text.substring(at, at + needle.length),
            prefix: text.substring(Math.max(0, at - 30), at),
            suffix: text.substring(at + needle.length, at + needle.length + 30),
            label: headingBefore(block), textIndex: i, charOffset: at
          });
        }
        total += text.length;
      });
      return JSON.stringify(matches.slice(index || 0));
    },

    // Where a note's anchor (ReadingAnchor.toJSON) is in the page, as a reading point, or null.
    locate: function (anchor) {
      var quote = anchor && (anchor.textQuote || anchor);
      var found = quote && quote.quote ? findQuote(quote.quote, quote.prefix) : null;
      if (!found) return null;
      found.viewportOffset = 24;
      return found;
    },

    // Shows the note's block briefly.
    flash: function (id, duration) {
      var block = document.querySelector('[data-note="' + id + '"]');
      if (!block) return false;
      block.style.outline = '2px solid currentColor';
      setTimeout(function () { block.style.outline = ''; }, duration || 1000);
      return true;
    }
  };
})();
